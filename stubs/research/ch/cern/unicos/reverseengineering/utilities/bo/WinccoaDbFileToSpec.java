package research.ch.cern.unicos.reverseengineering.utilities.bo;

import java.util.List;

import lombok.Data;
import research.ch.cern.unicos.core.CoreManager;

/** Stands in for the host's WinccoaDbFileToSpec, without its template engine. */
@Data
public abstract class WinccoaDbFileToSpec {
  private String winccoaTypeTemplatesFolder;
  private String winccoaGlobalTemplatesFolder;
  private String winccoaTemplatesPrefix;
  private String winccoaUserTemplatesFolder;
  private String wincccoaSharedTemplatesFolder;
  private List<String> deviceTypeList;
  protected abstract void loadWinccoaGeneratorParameters();
  public void loadParameters() {
    loadWinccoaGeneratorParameters();
  }
  protected CoreManager getCoreManager() {
    return CoreManager.getCoreManager();
  }
  protected String getWinccoaGeneratorId() {
    return "WinCCOA";
  }
}
