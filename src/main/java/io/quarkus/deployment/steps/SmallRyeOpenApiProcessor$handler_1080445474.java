/*
 * Startup task that builds the OpenAPI HTTP handler from the OpenAPI runtime config and
 * HttpConfiguration_2, then publishes it under proxykey24 for later tasks. It reads nothing from
 * the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler_1080445474 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[1] = Config.OpenApiRuntimeConfig;
        section[2] = Config.HttpConfiguration_2;
        // The recorder is placed last, just before the cast on the next line needs it.
        section[0] = new OpenApiRecorder();
        Object handler = ((OpenApiRecorder) section[0]).handler((OpenApiRuntimeConfig) section[1], (HttpConfiguration) section[2]);
        context.putValue("proxykey24", handler);
    }
}
