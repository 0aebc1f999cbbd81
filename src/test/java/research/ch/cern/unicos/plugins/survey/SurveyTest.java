/*
 * Checks the survey spec loader and merger against example/config.xml, which each test reloads
 * into the mapper that CoreManager hands out. The tests cover loading and reloading parameters,
 * the step and path for two accepted labels, and the exception for an unknown label.
 */
package research.ch.cern.unicos.plugins.survey;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.survey.merger.SurveyReverseEngineeringMerger;
import research.ch.cern.unicos.plugins.survey.winccoa.services.SurveyWinCCOADbFileToSpec;
import research.ch.cern.unicos.reverseengineering.algorithm.configuration.MergerConfiguration;
import research.ch.cern.unicos.reverseengineering.plugin.merger.exception.WrongSpecsSourceException;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/** Runs the plug-in's jobs on the example configuration. */
public class SurveyTest {

  private final XMLConfigMapper config = CoreManager.getCoreManager().getTechnicalParametersBroker().getXMLConfigMapper();
  private final MergerConfiguration off = new MergerConfiguration(false, Arrays.asList("a", "b", "c"));

  @Before
  public void loadConfig() throws Exception {
    // Clearing first drops values an earlier test left behind, such as the folder override written
    // below, if CoreManager returns the same mapper each time.
    config.clear();
    config.loadFromXML(new FileInputStream("example/config.xml"));
  }

  @Test
  public void loadsParametersAndKeepsPrefixedTypes() {
    SurveyWinCCOADbFileToSpec spec = new SurveyWinCCOADbFileToSpec("survey");
    spec.loadParameters();
    // Expected folders are resolved against the working directory, so types becomes user.dir, a
    // separator and templates/types.
    String templates = System.getProperty("user.dir") + File.separator + "templates/";
    assertEquals(templates + "types", spec.getWinccoaTypeTemplatesFolder());
    assertEquals(templates + "global", spec.getWinccoaGlobalTemplatesFolder());
    assertEquals(Arrays.asList("SurveyMotor", "SurveySensor"), spec.getDeviceTypeList());
    config.setProperty("WinCCOA:Templates:TypeTemplatesFolder", "new");
    // loadParameters is called again so the spec rereads the mapper; the bare value new ends up
    // under templates/ like the others.
    spec.loadParameters();
    assertEquals(templates + "new", spec.getWinccoaTypeTemplatesFolder());
  }

  @Test
  public void splitsProgressAndPicksSpecs() throws Exception {
    SurveyReverseEngineeringMerger merger = new SurveyReverseEngineeringMerger();
    MergerConfiguration on = new MergerConfiguration(true, off.getDeviceTypeList());
    assertEquals("output/merged.xml", merger.prepareMerge(config, on, on, "FESA-WinCC OA (Merged)"));
    // With merging on, three device types give 80 / 2 / 3, about 13.33.
    assertEquals(80.0 / 2 / 3, merger.getGenerationPercentageStep(), 1e-9);
    assertEquals("output/winccoa.xml", merger.prepareMerge(config, off, off, "WinCC OA Specs (Rev. Eng.)"));
    // The off configuration has the same three types and yields the same step, so the merge flag
    // does not change the step here.
    assertEquals(80.0 / 2 / 3, merger.getGenerationPercentageStep(), 1e-9);
  }

  @Test(expected = WrongSpecsSourceException.class)
  public void rejectsUnknownSource() throws Exception {
    // A label outside the accepted ones, here a lower-case variant, makes prepareMerge throw.
    new SurveyReverseEngineeringMerger().prepareMerge(config, off, off, "winccoa specs");
  }

}
