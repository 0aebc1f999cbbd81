package research.ch.cern.unicos.reverseengineering.plugin.merger;

import java.io.File;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/** Stands in for the host's ReverseEngineeringMergerBase. */
public abstract class ReverseEngineeringMergerBase {
  private double generationPercentageStep;
  public abstract String getGeneratorId();
  public double getGenerationPercentageStep() {
    return generationPercentageStep;
  }
  protected void setGenerationPercentageStep(double generationPercentageStep) {
    this.generationPercentageStep = generationPercentageStep;
  }
  protected String getPluginConfigPath(String[] parameters) {
    File path = null;
    for(String parameter: parameters) {
      path = new File(path, CoreManager.getCoreManager().getTechnicalParametersBroker().getXMLConfigMapper().getTechnicalParameter(parameter));
    }
    return path.getPath();
  }
  protected String getFrontendOutputPath(XMLConfigMapper config) {
    return config.getTechnicalParameter("FrontendOutputFile");
  }
  protected String getScadaOutputPath(XMLConfigMapper config) {
    return config.getTechnicalParameter("ScadaOutputFile");
  }
}
