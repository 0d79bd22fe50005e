/*
 * Runtime-retained injection scope, reusing one instance within a component that carries it.
 */
package norreto.soundboard.di.scopes

import javax.inject.Scope

@Scope @Retention(AnnotationRetention.RUNTIME) annotation class ControllerScope
