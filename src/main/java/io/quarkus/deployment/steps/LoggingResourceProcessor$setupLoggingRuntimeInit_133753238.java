/*
 * Startup task that sets up logging at runtime init. It collects the log, log build-time and
 * console configs, plus a RuntimeValue holding an empty Optional, into the section array. It then
 * calls initializeLogging with web streaming off, three empty lists and NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[1] = Config.LogConfig;
        section[2] = Config.LogBuildTimeConfig;
        section[3] = Config.ConsoleRuntimeConfig;
        // This single RuntimeValue holding Optional.empty() is passed twice to initializeLogging,
        // as the fifth and the ninth argument.
        section[4] = new RuntimeValue<>(Optional.empty());
        Boolean enableWebStream = false;
        LaunchMode normal = LaunchMode.NORMAL;
        // Slot 0 is filled after the configs but before the call that casts it.
        section[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) section[0]).initializeLogging((LogConfig) section[1], (LogBuildTimeConfig) section[2], (ConsoleRuntimeConfig) section[3],
                enableWebStream, (RuntimeValue) section[4], Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), (RuntimeValue) section[4], normal);
    }
}
