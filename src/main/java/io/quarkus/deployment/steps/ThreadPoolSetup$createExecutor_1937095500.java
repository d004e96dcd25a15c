/*
 * Runtime task that creates the application executor. VertxCoreRecorder supplies a thread factory
 * for NORMAL mode and an execution context handler. ExecutorRecorder.setupRunTime combines them
 * with the thread pool config and the ShutdownContext. The executor is published under proxykey46,
 * which the Vert.x build, RESTEasy boot and runtime synthetic-bean tasks read, and is then given
 * to ArcRecorder.initExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import org.jboss.threads.ContextHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[1] = new VertxCoreRecorder();
        LaunchMode normal = LaunchMode.NORMAL;
        Object threadFactory = ((VertxCoreRecorder) section[1]).createThreadFactory(normal);
        Object contextHandler = ((VertxCoreRecorder) section[1]).executionContextHandler();
        section[2] = Config.ThreadPoolConfig;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        section[0] = new ExecutorRecorder();
        Object executor = ((ExecutorRecorder) section[0]).setupRunTime((ShutdownContext) shutdownContext, (ThreadPoolConfig) section[2], normal,
                (ThreadFactory) threadFactory, (ContextHandler) contextHandler);
        // Later tasks read the executor under this key, so this task must run before them.
        context.putValue("proxykey46", executor);
        section[3] = new ArcRecorder();
        ((ArcRecorder) section[3]).initExecutor((ExecutorService) executor);
    }
}
