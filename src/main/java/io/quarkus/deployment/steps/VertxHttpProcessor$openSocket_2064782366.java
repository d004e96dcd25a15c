/*
 * Starts the HTTP server at startup by calling VertxHttpRecorder.startServer. The Vert.x supplier,
 * shutdown context and I/O-thread supplier come from the startup context, and the configuration
 * comes from generated Config fields. The flags select normal launch mode, open the real socket
 * rather than the virtual one, and mark the application as not auxiliary. An empty list is passed
 * for the WebSocket subprotocols, and any failure is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        try {
            section[1] = Config.HttpBuildTimeConfig;
            section[2] = Config.HttpConfiguration_2;
            section[3] = new ArrayList();
            // Slots 3 and 4 reference the same empty list, which is passed as the subprotocol
            // list.
            section[4] = section[3];
            section[0] = new VertxHttpRecorder();
            Object vertx = context.getValue("proxykey48");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object buildTimeConfig = section[1];
            Object httpConfig = section[2];
            LaunchMode normal = LaunchMode.NORMAL;
            Boolean startVirtual = false;
            Boolean startSocket = true;
            Object ioThreads = context.getValue("proxykey34");
            Object websocketSubProtocols = section[4];
            Boolean auxiliaryApplication = false;
            ((VertxHttpRecorder) section[0]).startServer((Supplier) vertx, (ShutdownContext) shutdownContext, (HttpBuildTimeConfig) buildTimeConfig, (HttpConfiguration) httpConfig, normal, startVirtual, startSocket, (Supplier) ioThreads, (List) websocketSubProtocols, auxiliaryApplication);
        } catch (Throwable t) {
            // Writing this as a throw tells the compiler the method ends here; rethrow never
            // returns normally.
            throw rethrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
     * exceptions propagate without wrapping and without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
