package research.ch.cern.unicos.utilities;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/** Stands in for the host's XMLConfigMapper. */
public class XMLConfigMapper extends Properties {
  public String getTechnicalParameter(String name) {
    return getProperty(name);
  }
  public List<String> getApplicationParameterStringList(String name) {
    return Arrays.asList(getProperty(name).split(","));
  }
}
