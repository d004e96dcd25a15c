/*
 * Declares SmallRyeManagedExecutor as an application-scoped bean but passes null instead of a
 * creation function, so nothing here builds its instance.
 */
package io.smallrye.context;

import io.quarkus.arc.setup.GeneratedBean;

import javax.enterprise.context.ApplicationScoped;

public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean extends GeneratedBean {

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean() {
        super("0505f622115eaa262b210fc3b01d9d188e2c3191", ApplicationScoped.class, SmallRyeManagedExecutor.class, SmallRyeManagedExecutor.class, null);
    }
}
