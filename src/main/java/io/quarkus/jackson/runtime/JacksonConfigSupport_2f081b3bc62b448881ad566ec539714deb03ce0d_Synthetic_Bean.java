/*
 * Singleton JacksonConfigSupport bean without a creator; create fetches its instance through the
 * supplier that the static-init synthetic-bean task registers under this identifier.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import javax.inject.Singleton;

public class JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean extends GeneratedBean {

    public JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean() {
        super("2f081b3bc62b448881ad566ec539714deb03ce0d", Singleton.class, JacksonConfigSupport.class, JacksonConfigSupport.class, null);
    }
}
