/*
 * Parses the XML request body as a DMN model and answers a JSON object schema built from its
 * inputData elements. schema resolves each input's typeRef through type. type handles built-in
 * type names in its switch and otherwise looks up a top-level itemDefinition of that name for
 * shape. shape recurses into components, and back into type for a typeRef. Any RuntimeException
 * while parsing or mapping becomes a 400 through JITDMNResource.badRequest.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Singleton;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.camunda.bpm.model.dmn.Dmn;
import org.camunda.bpm.model.dmn.DmnModelInstance;
import org.camunda.bpm.model.dmn.instance.InputData;
import org.camunda.bpm.model.dmn.instance.ItemComponent;
import org.camunda.bpm.model.dmn.instance.ItemDefinition;

/** The JSON Schema of a model's inputs: one property per inputData, typed after its typeRef. */
@Singleton
@Path("/jitdmn/schema")
public class SchemaResource {

    @POST
    @Consumes(MediaType.APPLICATION_XML)
    @Produces(MediaType.APPLICATION_JSON)
    public Response schema(String payload) {
        try {
            DmnModelInstance model = Dmn.readModelFromStream(new ByteArrayInputStream(payload.getBytes(StandardCharsets.UTF_8)));
            Map<String, Object> properties = new LinkedHashMap<>();
            for (InputData input : model.getModelElementsByType(InputData.class)) {
                // Inputs that share a name overwrite one another, and the key keeps its first
                // position.
                properties.put(input.getName(), type(model, input.getInformationItem().getTypeRef()));
            }
            return Response.ok(Map.of("type", "object", "properties", properties)).build();
        } catch (RuntimeException e) {
            return JITDMNResource.badRequest(e);
        }
    }

    private static Map<String, Object> type(DmnModelInstance model, String typeRef) {
        Map<String, Object> schema = new LinkedHashMap<>();
        // Drops any prefix up to the first colon, so feel:number becomes number. Without a colon,
        // indexOf gives -1 and the whole name is kept.
        String name = typeRef == null ? "" : typeRef.substring(typeRef.indexOf(':') + 1);
        switch (name) {
            case "integer":
            case "long":
            case "double":
            case "number":
            case "string":
            case "boolean":
                // long maps to integer and double to number; the other names pass through
                // unchanged.
                schema.put("type", name.equals("long") ? "integer" : name.equals("double") ? "number" : name);
                return schema;
            case "date":
            case "time":
            case "date and time":
                schema.put("type", "string");
                // Example: date and time becomes {type: string, format: date-time}.
                schema.put("format", name.equals("date and time") ? "date-time" : name);
                return schema;
        }
        for (ItemDefinition definition : model.getModelElementsByType(ItemDefinition.class)) {
            // Components are ItemDefinition instances too, so they are excluded and only top-level
            // definitions match; the first match wins.
            if (name.equals(definition.getName()) && !(definition instanceof ItemComponent)) {
                return shape(model, definition);
            }
        }
        // An unknown type yields {}, which places no constraint on the value.
        return schema;
    }

    /** An itemDefinition: its typeRef, or its components as an object's properties; a collection of them as an array. */
    private static Map<String, Object> shape(DmnModelInstance model, ItemDefinition definition) {
        Map<String, Object> schema = new LinkedHashMap<>();
        if (definition.getTypeRef() != null) {
            schema = type(model, definition.getTypeRef().getTextContent().trim());
        } else {
            Map<String, Object> properties = new LinkedHashMap<>();
            for (ItemComponent component : definition.getItemComponents()) {
                properties.put(component.getName(), shape(model, component));
            }
            schema.put("type", "object");
            schema.put("properties", properties);
        }
        // Example: a collection with typeRef number becomes {type: array, items: {type: number}}.
        return definition.isCollection() ? Map.of("type", "array", "items", schema) : schema;
    }
}
