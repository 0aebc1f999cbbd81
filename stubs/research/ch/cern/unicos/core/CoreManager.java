package research.ch.cern.unicos.core;

import research.ch.cern.unicos.utilities.XMLConfigMapper;

/** Stands in for the host's CoreManager. */
public class CoreManager {
  private static final CoreManager coreManager = new CoreManager();
  private final TechnicalParametersBroker technicalParametersBroker = new TechnicalParametersBroker();
  public static CoreManager getCoreManager() {
    return coreManager;
  }
  public TechnicalParametersBroker getTechnicalParametersBroker() {
    return technicalParametersBroker;
  }
  /** Stands in for the host's broker. */
  public static class TechnicalParametersBroker {
    private final XMLConfigMapper config = new XMLConfigMapper();
    public XMLConfigMapper getXMLConfigMapper() {
      return config;
    }
  }
}
