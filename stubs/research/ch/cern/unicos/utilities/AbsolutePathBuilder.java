package research.ch.cern.unicos.utilities;

import java.io.File;

import research.ch.cern.unicos.core.CoreManager;

/** Stands in for the host's AbsolutePathBuilder. */
public class AbsolutePathBuilder {
  public static String getTechnicalPathParameter(String name) {
    String value = CoreManager.getCoreManager().getTechnicalParametersBroker().getXMLConfigMapper().getTechnicalParameter(name);
    return new File(value).isAbsolute() ? value : System.getProperty("user.dir") + File.separator + value;
  }
}
