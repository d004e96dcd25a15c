/*
 * Startup task that builds the Vert.x request handler for RESTEasy and then starts the recorder.
 * It reads the Vert.x value (proxykey48), a bean container (proxykey66) and the executor
 * (proxykey46) that earlier tasks put in the startup context, so those tasks must run first. The
 * handler goes under proxykey75, after which start runs with the ShutdownContext and isVirtual
 * false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1173861480 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[1] = new ResteasyVertxConfig();
        ((ResteasyVertxConfig) section[1]).responseBufferSize = 8191;
        section[2] = Config.HttpConfiguration_2;
        section[0] = new ResteasyStandaloneRecorder();
        Object vertx = context.getValue("proxykey48");
        Object beanContainer = context.getValue("proxykey66");
        Object executor = context.getValue("proxykey46");
        // vertx is cast to Supplier here because proxykey48 holds what
        // VertxCoreRecorder.configureVertx returned.
        Object handler = ((ResteasyStandaloneRecorder) section[0]).vertxRequestHandler((Supplier) vertx, (BeanContainer) beanContainer,
                (Executor) executor, (HttpConfiguration) section[2], (ResteasyVertxConfig) section[1]);
        context.putValue("proxykey75", handler);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Boolean isVirtual = false;
        ((ResteasyStandaloneRecorder) section[0]).start((ShutdownContext) shutdownContext, isVirtual);
    }
}
