/*
 * Runs the survey plug-in's merge preparation from the command line. args[0] is an XML
 * configuration that is loaded into the host's shared mapper, args[1] is handed to the spec
 * loader, and args[2] is the paired-specs label. The file is loaded first because the spec reads
 * its parameters from that mapper.
 */
import java.io.FileInputStream;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.survey.merger.SurveyReverseEngineeringMerger;
import research.ch.cern.unicos.plugins.survey.winccoa.services.SurveyWinCCOADbFileToSpec;
import research.ch.cern.unicos.reverseengineering.algorithm.configuration.MergerConfiguration;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/** Does the host's part for the plug-in. */
public class SurveyExample {

  public static void main(String[] args) throws Exception {
    XMLConfigMapper config = CoreManager.getCoreManager().getTechnicalParametersBroker().getXMLConfigMapper();
    config.loadFromXML(new FileInputStream(args[0]));
    SurveyWinCCOADbFileToSpec spec = new SurveyWinCCOADbFileToSpec(args[1]);
    spec.loadParameters();
    System.out.println(spec);
    MergerConfiguration merge = new MergerConfiguration(true, spec.getDeviceTypeList());
    SurveyReverseEngineeringMerger merger = new SurveyReverseEngineeringMerger();
    // One configuration fills both merge roles, and the step printed next is the one this call
    // set.
    System.out.println(merger.prepareMerge(config, merge, merge, args[2]));
    System.out.println(merger.getGenerationPercentageStep());
  }

}
