package exception.recovery

/**
 * Recoverer of [Throwable]s which ignores all exceptions.
 */
internal object NullRecoverer : (Throwable) -> Throwable? {

  /**
   * Always null, so no copy is ever made.
   */
  override fun invoke(throwable: Throwable): Throwable? = null
}
