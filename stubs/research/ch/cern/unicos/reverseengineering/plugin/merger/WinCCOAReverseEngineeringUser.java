package research.ch.cern.unicos.reverseengineering.plugin.merger;

/** Stands in for the host's WinCCOAReverseEngineeringUser. */
public interface WinCCOAReverseEngineeringUser {
  String getReverseId();
}
