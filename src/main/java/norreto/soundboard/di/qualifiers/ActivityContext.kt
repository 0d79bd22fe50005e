/*
 * Runtime-retained qualifier that marks which Context binding to inject.
 */
package norreto.soundboard.di.qualifiers

import javax.inject.Qualifier

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class ActivityContext
