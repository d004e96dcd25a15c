/*
 * Static-init task that builds the objects behind two synthetic beans and registers them through
 * ArcRecorder.initStaticSupplierBeans. The map keys equal the identifiers that the
 * JacksonConfigSupport and ResteasyConfigSupport synthetic bean classes pass, so these are the
 * entries those creator-less beans look up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        // JacksonProcessor.pushConfigurationBean and HibernateValidatorProcessor.registerAdditionalBeans feed only this step
        section[0] = new JacksonRecorder();
        Object jacksonConfigSupport = ((JacksonRecorder) section[0]).jacksonConfigSupport((JacksonBuildTimeConfig) Config.JacksonBuildTimeConfig);
        section[1] = new HibernateValidatorRecorder();
        // JSON-default is on here, while the HibernateValidatorProcessor build task passes false
        // to its own recorder call.
        Boolean jsonDefault = true;
        Object resteasyConfigSupport = ((HibernateValidatorRecorder) section[1]).resteasyConfigSupportSupplier(jsonDefault);
        section[2] = new HashMap<>();
        Object suppliers = section[2];
        ((Map) suppliers).put("2f081b3bc62b448881ad566ec539714deb03ce0d", jacksonConfigSupport);
        ((Map) suppliers).put("fa544f17f581a65b92dc53e1750aa88e6889125c", resteasyConfigSupport);
        section[3] = new ArcRecorder();
        ((ArcRecorder) section[3]).initStaticSupplierBeans((Map) suppliers);
    }
}
