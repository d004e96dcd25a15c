/*
 * Singleton ResteasyConfigSupport bean with no creator and the default qualifiers; its instance
 * comes from the supplier keyed by this identifier, which the static-init synthetic-bean task
 * registers.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean extends GeneratedBean {

    public ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean() {
        super("fa544f17f581a65b92dc53e1750aa88e6889125c", Singleton.class, ResteasyConfigSupport.class, ResteasyConfigSupport.class, null);
    }
}
