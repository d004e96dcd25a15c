package org.kie.kogito.jitexecutor.dmn;

import java.util.Map;

/**
 * Each call takes the model as DMN XML text and the inputs as a map keyed by input name.
 */
public interface JITDMNService {

    /** One member per decision of the model, evaluated on the context. */
    Map<String, Object> evaluateModel(String modelXML, Map<String, Object> context);

    /** {@code dmnResult}: as {@link #evaluateModel}; {@code saliencies}: per decision, per input, its LIME saliency. */
    Map<String, Object> evaluateModelAndExplain(String modelXML, Map<String, Object> context);
}
