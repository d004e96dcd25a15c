/*
 * Checks that a DMN model in the XML body parses into a decision requirements graph, without
 * evaluating it. Success answers an empty JSON array. Any RuntimeException answers a one-element
 * list with severity ERROR and the text from JITDMNResource.message.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.camunda.bpm.dmn.engine.DmnEngine;
import org.camunda.bpm.dmn.engine.DmnEngineConfiguration;
import org.camunda.bpm.model.dmn.Dmn;

@Singleton
@Path("/jitdmn/validate")
public class ValidationResource {

    /**
     * This engine is separate from the one JITDMNServiceImpl holds, and is built once per
     * singleton.
     */
    private final DmnEngine engine = DmnEngineConfiguration.createDefaultDmnEngineConfiguration().buildEngine();

    @POST
    @Consumes(MediaType.APPLICATION_XML)
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, String>> validate(String payload) {
        try {
            engine.parseDecisionRequirementsGraph(Dmn.readModelFromStream(
                    new ByteArrayInputStream(payload.getBytes(StandardCharsets.UTF_8))));
            return List.of();
        } catch (RuntimeException e) {
            return List.of(Map.of("severity", "ERROR", "message", JITDMNResource.message(e)));
        }
    }
}
