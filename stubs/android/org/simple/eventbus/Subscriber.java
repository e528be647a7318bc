/** Stand-in for AndroidEventBus' @Subscriber (library not served by any registry): marks a one-parameter method; tag defaults to EventBus.DEFAULT_TAG. */
package org.simple.eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * The library annotation also has a thread mode; not here.
     */
    String tag() default EventBus.DEFAULT_TAG;
}
