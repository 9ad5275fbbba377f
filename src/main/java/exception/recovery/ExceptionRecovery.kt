/*
 * Builds functions that make a fresh throwable of the same type as a given one, by calling one of
 * that type's public constructors reflectively and attaching the original as the cause. A type is
 * copied only when its instance field count, summed over its class chain, equals the count for
 * Throwable. Otherwise, or when no constructor has a supported shape, the null-returning recoverer
 * is used. Constructors are tried from most to fewest parameters, and the first supported shape
 * wins.
 */
package exception.recovery

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import kotlinx.coroutines.CopyableThrowable

/**
 * A failed count falls back to -1, which no successful count can equal, so findRecoverer would
 * then return NullRecoverer for every type.
 */
internal val throwableFieldCount: Int = safeInstanceFieldCount(Throwable::class.java, fallback = -1)

internal val recoverer: Recoverer = try {
  if (StackTraceSupport.isAvailable()) {
    FieldCountingRecoverer
  } else {
    PlainRecoverer
  }
} catch (e: Throwable) {
  FieldCountingRecoverer
}

internal fun recovererFor(type: Class<out Throwable>): (Throwable) -> Throwable? = findRecoverer(type)

internal fun findRecoverer(type: Class<out Throwable>): (Throwable) -> Throwable? {
  val throwableFieldCount = throwableFieldCount
  val exceptionFieldCount = safeInstanceFieldCount(type, fallback = 0)

  // Exceptions that declare extra instance fields are not copied reflectively
  if (throwableFieldCount != exceptionFieldCount) {
    return NullRecoverer
  }

  // Sorting by descending parameter count prefers (String, Throwable). For constructors with 0, 1
  // and 2 parameters, the 2-parameter one is tried first and the no-argument one last.
  for (constructor in type.constructors.sortedWith(compareByDescending { it.parameterTypes.size })) {
    val recoverer = createRecoverer(constructor)

    if (recoverer != null) {
      return recoverer
    }
  }

  return NullRecoverer
}

/**
 * Returns null for unsupported shapes so the caller moves on to the next constructor. Each
 * returned lambda yields null instead of throwing when construction fails, or when initCause fails
 * because a cause is already set.
 */
internal fun createRecoverer(constructor: Constructor<*>): ((Throwable) -> Throwable?)? {
  val parameterTypes = constructor.parameterTypes

  return when (parameterTypes.size) {
    0    -> {
      { throwable ->
        runCatching { constructor.newInstance() as Throwable }
            .mapCatching { it.apply { initCause(throwable) } }
            .getOrNull()
      }
    }
    1    -> when {
      parameterTypes[0] == Throwable::class.java -> {
        { throwable -> runCatching { constructor.newInstance(throwable) as Throwable }.getOrNull() }
      }
      parameterTypes[0] == String::class.java    -> {
        { throwable ->
          runCatching { constructor.newInstance(throwable.message) as Throwable }
              .mapCatching { it.apply { initCause(throwable) } }
              .getOrNull()
        }
      }
      else                                       -> null
    }
    2    -> when {
      parameterTypes[0] == String::class.java && parameterTypes[1] == Throwable::class.java -> {
        { throwable -> runCatching { constructor.newInstance(throwable.message, throwable) as Throwable }.getOrNull() }
      }
      else                                       -> null
    }
    else -> null
  }
}

internal fun safeInstanceFieldCount(type: Class<*>, fallback: Int = 0) = runCatching { type.instanceFieldCount() }.getOrElse { fallback }

/**
 * Counts the non-static fields declared on this class and on every superclass, so inherited fields
 * are included, then adds initialCount to the total.
 */
internal fun Class<*>.instanceFieldCount(initialCount: Int = 0): Int {
  var fieldCount = initialCount
  var clazz: Class<*>? = this
  do {
    fieldCount += clazz!!.declaredFields.count { !Modifier.isStatic(it.modifiers) }
    clazz = clazz.superclass
  } while (clazz != null)
  return fieldCount
}

internal fun <E : Throwable> E.unwrapException(): E? {
  // Copyable throwables copy themselves; if createCopy throws, the result is null and the
  // reflective path is not tried.
  if (this is CopyableThrowable<*>) return runCatching { createCopy() as? E }.getOrNull()
  return recoverer.recovererFor(javaClass)(this) as? E
}
