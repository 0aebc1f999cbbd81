package research.ch.cern.unicos.reverseengineering.plugin.merger.exception;

/** Stands in for the host's WrongSpecsSourceException. */
public class WrongSpecsSourceException extends Exception {
  public WrongSpecsSourceException(String message) {
    super(message);
  }
}
