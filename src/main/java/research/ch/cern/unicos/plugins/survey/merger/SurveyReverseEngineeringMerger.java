/*
 * Prepares a survey merge. It fixes the generation progress step from the two merge
 * configurations, then returns the path of the reversed specs that match the selected pairing.
 */
package research.ch.cern.unicos.plugins.survey.merger;

import research.ch.cern.unicos.reverseengineering.algorithm.configuration.MergerConfiguration;
import research.ch.cern.unicos.reverseengineering.plugin.merger.exception.WrongSpecsSourceException;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/**
 * The survey plug-in's merger, which the host creates.
 */
public class SurveyReverseEngineeringMerger extends SurveyReverseEngineeringMergerBase {

  public String prepareMerge(XMLConfigMapper config, MergerConfiguration plcScadaMergeConfiguration, MergerConfiguration reversedOriginalMergeConfiguration, String selectedPairedSpecs) throws WrongSpecsSourceException {
    // The step is set before the label is checked, so a rejected label still leaves the new step
    // in place.
    setGenerationPercentageStep(plcScadaMergeConfiguration, reversedOriginalMergeConfiguration);
    return getSelectedReversedSpecsPath(config, selectedPairedSpecs);
  }

}
