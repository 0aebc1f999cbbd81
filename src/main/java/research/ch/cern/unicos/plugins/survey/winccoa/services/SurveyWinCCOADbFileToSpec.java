/*
 * Configures the WinCC OA DB-file-to-spec conversion from the technical configuration and limits
 * it to device types matching a prefix. loadWinccoaGeneratorParameters sets the type, global and
 * user template folders, the templates prefix and the device types. Template paths are looked up
 * first under their newer key and then under the older one. getDeviceTypeList then keeps only the
 * types whose lowercased name starts with the prefix.
 */
package research.ch.cern.unicos.plugins.survey.winccoa.services;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import research.ch.cern.unicos.reverseengineering.utilities.bo.WinccoaDbFileToSpec;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/**
 * Transforms WinCC OA DB files into a specification, restricted to the device types starting with the given prefix.
 * 
 */
public class SurveyWinCCOADbFileToSpec extends WinccoaDbFileToSpec {
  
  /**
   * Compared against the lowercased type name, so only a lowercase prefix can match.
   */
  private final String prefix;
  
  public SurveyWinCCOADbFileToSpec(String prefix) {
    this.prefix = prefix;
  }
  
  @Override
  protected void loadWinccoaGeneratorParameters() {
    XMLConfigMapper config = getCoreManager().getTechnicalParametersBroker().getXMLConfigMapper();
    String templatesFolder = AbsolutePathBuilder.getTechnicalPathParameter(getWinccoaGeneratorId() + ":GeneralData:TemplatesFolder");
    String typeTemplates = getNewestParamaterValue(":Templates:TypeTemplatesFolder", ":GenerationRules:TypeTemplatesFolder", config);
    setWinccoaTypeTemplatesFolder(templatesFolder + typeTemplates);
    String applicationGeneralPLC = getNewestParamaterValue(":Templates:ApplicationGeneralPLC", ":Templates:ApplicationGeneralPLC", config);
    // The global folder is the directory of the ApplicationGeneralPLC template: for
    // "Global/App.xml" it appends "Global" to the templates folder.
    setWinccoaGlobalTemplatesFolder(templatesFolder + Paths.get(applicationGeneralPLC).getParent().toString());
    setWinccoaTemplatesPrefix(config.getTechnicalParameter(getWinccoaGeneratorId() + ":GeneralData:TemplatesPrefix"));
    setWinccoaUserTemplatesFolder(templatesFolder);
    setDeviceTypeList(config.getApplicationParameterStringList("DeviceTypeDefinitions"));
    setWincccoaSharedTemplatesFolder(""); 
  }
  
  // Reads the parameter at its new location, falling back to the old one if absent.
  private String getNewestParamaterValue(String newPath, String oldPath, XMLConfigMapper config) {
    String newValue = config.getTechnicalParameter(getWinccoaGeneratorId() + newPath);
    // Only a null value falls back to the old key; an empty new value is returned as is.
    if(newValue == null) {
      return config.getTechnicalParameter(getWinccoaGeneratorId() + oldPath);
    }
    return newValue;
  }
  
  protected String getDeviceFormatFunctionName() {
    return "deviceFormat";
  }
  
  @Override
  public List<String> getDeviceTypeList() {
    // A new list is built on each call, keeping the parent list's order.
    List<String> result = new ArrayList<String>();
    for(String deviceType: super.getDeviceTypeList()) {
      if(deviceType.toLowerCase().startsWith(prefix)) {
        result.add(deviceType);
      }
    }
    return result;
  }
  
}
