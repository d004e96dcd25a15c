/*
 * Serves POST /jitdmn to evaluate and POST /jitdmn/evaluateAndExplain to evaluate and explain,
 * each taking a JSON object with model and context. Both hand answer a lambda over JITDMNService.
 * answer turns a missing body or any RuntimeException into a 400 text/plain reply built by
 * badRequest and message, which the schema and validation resources also use.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import java.util.Map;
import java.util.function.Function;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.jitexecutor.dmn.JITDMNService;

@Singleton
@Path("/jitdmn")
public class JITDMNResource {

    @Inject
    JITDMNService jitdmnService;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response jitdmn(Map<String, Object> payload) {
        // The cast runs inside the lambda, so a model that is not a string fails within answer's
        // try and also answers 400.
        return answer(payload, context -> jitdmnService.evaluateModel((String) payload.get("model"), context));
    }

    @POST
    @Path("/evaluateAndExplain")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response jitEvaluateAndExplain(Map<String, Object> payload) {
        return answer(payload, context -> jitdmnService.evaluateModelAndExplain((String) payload.get("model"), context));
    }

    @SuppressWarnings("unchecked")
    private static Response answer(Map<String, Object> payload, Function<Map<String, Object>, Object> job) {
        if (payload == null) {
            return badRequest(new IllegalArgumentException("The request has no body"));
        }
        try {
            // An absent context becomes an empty map.
            return Response.ok(job.apply((Map<String, Object>) payload.getOrDefault("context", Map.of()))).build();
        } catch (RuntimeException e) {
            return badRequest(e);
        }
    }

    static Response badRequest(RuntimeException e) {
        return Response.status(Response.Status.BAD_REQUEST).entity(message(e)).type(MediaType.TEXT_PLAIN).build();
    }

    /** The engine's message, with the message of the root cause where there is one. */
    static String message(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        String message = String.valueOf(e.getMessage());
        // Example: the message Parse failed with root cause bad token gives Parse failed: bad
        // token. When there is no cause, or the message already contains the root cause's text,
        // the message alone is returned.
        return cause == e || message.contains(String.valueOf(cause.getMessage())) ? message : message + ": " + cause.getMessage();
    }
}
