package research.ch.cern.unicos.reverseengineering.algorithm.configuration;

import java.util.List;

import lombok.Value;

/** Stands in for the host's MergerConfiguration. */
@Value
public class MergerConfiguration {
  boolean mergeSpecificaton;
  List<String> deviceTypeList;
}
