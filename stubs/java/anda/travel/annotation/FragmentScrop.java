/* Stand-in for the maker's base library (anda.travel.annotation), which no registry serves: the
   Dagger scope the fragment and activity components use. */
package anda.travel.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScrop {
}
