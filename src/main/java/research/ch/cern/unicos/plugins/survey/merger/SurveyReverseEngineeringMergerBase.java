package research.ch.cern.unicos.plugins.survey.merger;

import research.ch.cern.unicos.reverseengineering.algorithm.configuration.MergerConfiguration;
import research.ch.cern.unicos.reverseengineering.plugin.merger.ReverseEngineeringMergerBase;
import research.ch.cern.unicos.reverseengineering.plugin.merger.WinCCOAReverseEngineeringUser;
import research.ch.cern.unicos.reverseengineering.plugin.merger.exception.WrongSpecsSourceException;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/**
 * Contains the base implementation for the reverse-engineering merger, shared between its subclasses.
 * @see ReverseEngineeringMergerBase
 * @see WinCCOAReverseEngineeringUser
 *
 */
public abstract class SurveyReverseEngineeringMergerBase extends ReverseEngineeringMergerBase implements WinCCOAReverseEngineeringUser {

  /**
   * Splits 80% of the generation progress over the merge steps and device types.
   */
  protected void setGenerationPercentageStep(MergerConfiguration plcScadaMergeConfiguration, MergerConfiguration reversedOriginalMergeConfiguration) {
    int numSteps = 0;
    if(plcScadaMergeConfiguration.isMergeSpecificaton()) {
      numSteps++;
    }
    if(reversedOriginalMergeConfiguration.isMergeSpecificaton()) {
      numSteps++;
    }
    // Returning early avoids a division by zero when neither merge is enabled or no device type is
    // listed; the step set earlier is left unchanged.
    if(numSteps == 0 || plcScadaMergeConfiguration.getDeviceTypeList().size() == 0) {
      return;
    }
    
    // Casting to double keeps the fraction: two enabled merges and 3 device types give 80 / 2 / 3
    // ≈ 13.33 per device type.
    setGenerationPercentageStep(((double) 80 / numSteps) / plcScadaMergeConfiguration.getDeviceTypeList().size());
  }

  /**
   * Returns the path to the reversed specs depending on the selected specs source.
   * @param selectedPairedSpecs The selected specs source.
   * @return The path to the reversed specs.
   * @throws WrongSpecsSourceException When the specified specs source is unknown.
   */
  protected String getSelectedReversedSpecsPath(XMLConfigMapper config, String selectedPairedSpecs) throws WrongSpecsSourceException {
    // Labels must equal the source text exactly, including case; anything else throws, and a null
    // source throws NullPointerException.
    switch(selectedPairedSpecs) {
    case "FESA-WinCC OA (Merged)" :
      return getPluginConfigPath(new String[] {
          "OutputParameters:OutputFolder",
          "OutputParameters:PlcScadaOutputFile" });
    case "FESA Specs (Rev. Eng.)" :
      return getFrontendOutputPath(config);
    case "WinCC OA Specs (Rev. Eng.)" :
      return getScadaOutputPath(config);
    default: throw new WrongSpecsSourceException("The specified source for the specs is unknown: " + selectedPairedSpecs);
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public String getGeneratorId() {
    return "ThisPluginNameShouldNeverBeNecessary";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getReverseId() {
    return "ThisPluginNameShouldNeverBeNecessary";
  }
  
}
