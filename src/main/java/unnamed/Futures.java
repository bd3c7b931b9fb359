package unnamed;

import static unnamed.Preconditions.checkNotNull;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static utility methods pertaining to the {@link ListenableFuture} interface.
 */
public final class Futures {

  /**
   * Returns a future that completes once {@code future} is done. The input value is passed to
   * {@code transformer} and its return value is set as the result of the returned future.
   *
   * @param future        The future to transform.
   * @param transformer The transform function.
   * @return A future that holds the result.
   */
  public static <I, O> ListenableFuture<O> transform(
      ListenableFuture<I> future,
      Transformer<? super I, ? extends O> transformer) {
    checkNotNull(transformer);
    TransformFuture<I, O> output = new TransformFuture<I, O>(future, transformer);
    // The output is itself the Runnable listener, so run() fires once the input completes.
    future.addListener(output, DirectExecutor.INSTANCE);
    return output;
  }

  public static final class TransformFuture<I, O>
      extends AbstractTransformFuture<I, O, Transformer<? super I, ? extends O>> {
    public TransformFuture(
        ListenableFuture<? extends I> input,
        Transformer<? super I, ? extends O> transformer) {
      super(input, transformer);
    }

    @Override
    public void doTransform(Transformer<? super I, ? extends O> transformer, I value) {
      // The transformer's return value becomes the result of this future.
      final O o = transformer.apply(value);
      set(o);
    }
  }

  public abstract static class AbstractTransformFuture<I, O, F> extends AbstractFuture.TrustedFuture<O>
      implements Runnable {
    public ListenableFuture<? extends I> inputFuture;
    public F function;

    public AbstractTransformFuture(ListenableFuture<? extends I> inputFuture, F function) {
      checkNotNull(inputFuture);
      this.inputFuture = inputFuture;
      checkNotNull(function);
      this.function = function;
    }

    @Override
    public final void run() {
      try {
        ListenableFuture<? extends I> localInputFuture = inputFuture;
        F localFunction = function;
        // Non-short-circuit OR evaluates all three. Null fields mean run() already happened, so a
        // second call does nothing.
        if (isCancelled() | localInputFuture == null | localFunction == null) {
          return;
        }

        // Clearing both fields first makes run() one-shot and releases the input and function.
        inputFuture = null;
        function = null;

        I sourceResult;
        try {
          sourceResult = jn0.a(localInputFuture);
        } catch (CancellationException e) {
          // A cancelled input cancels this future as well.
          cancel(false);
          return;
        } catch (ExecutionException e) {
          // Fails this future with the input's original cause, not the wrapper.
          setException(e.getCause());
          return;
        }

        doTransform(localFunction, sourceResult);
      } catch (UndeclaredThrowableException e) {
        // Fail with the undeclared checked exception itself rather than its wrapper.
        setException(e.getCause());
      } catch (Throwable t) {
        // Any failure in the transform becomes this future's failure instead of escaping to the
        // executor.
        setException(t);
      }
    }

    /**
     * Template method for subtypes to actually run the transform. This will be called once
     * {@code inputFuture} is done and {@code function} has not yet been applied.
     */
    public abstract void doTransform(F function, I result) throws Exception;

    @Override
    public final void d() {
      a(inputFuture);
      inputFuture = null;
    }
  }

  public static class ImmediateFailedFuture<V> extends AbstractImmediateFuture<V> {

    public final Throwable throwable;

    public ImmediateFailedFuture(Throwable throwable) {
      this.throwable = throwable;
    }

    @Override
    public V get() throws ExecutionException {
      // Each call wraps the same throwable in a new ExecutionException.
      throw new ExecutionException(throwable);
    }
  }

  public static class ImmediateSuccessfulFuture<V> extends AbstractImmediateFuture<V> {

    /**
     * Shared instance returned for every null value, so no allocation is needed per call.
     */
    public static final ImmediateSuccessfulFuture<Object> NULL_FUTURE = new ImmediateSuccessfulFuture<Object>(null);

    public final V value;

    public ImmediateSuccessfulFuture(V value) {
      this.value = value;
    }

    @Override
    public V get() {
      return value;
    }
  }

  public abstract static class AbstractImmediateFuture<V> implements ListenableFuture<V> {

    public static final Logger logger = Logger.getLogger(AbstractImmediateFuture.class.getName());

    /**
     * Already complete, so it cannot be cancelled.
     */
    @Override
    public boolean cancel(boolean b) {
      return false;
    }

    @Override
    public abstract V get() throws ExecutionException;

    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException {
      checkNotNull(unit);
      // The timeout is ignored because the value is already available.
      return get();
    }

    @Override
    public boolean isCancelled() {
      return false;
    }

    @Override
    public boolean isDone() {
      return true;
    }

    @Override
    public void addListener(Runnable listener,
                            Executor executor) {
      Preconditions.checkNotNull(listener, "Runnable was null.");
      Preconditions.checkNotNull(executor, "Executor was null.");
      try {
        // The future is already done, so the listener is handed to the executor straight away.
        executor.execute(listener);
      } catch (RuntimeException e) {
        // Log the failing runnable and/or executor and swallow the exception.
        logger.log(Level.SEVERE, "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
      }
    }
  }

  /**
   * Creates a {@code ListenableFuture} which has its value set immediately upon
   * construction.
   */
  public static <V> ListenableFuture<V> immediateFuture(V value) {
    // Every null value maps to the one NULL_FUTURE instance.
    if (value == null) {
      // This cast is safe because null is assignable to any type at runtime
      @SuppressWarnings("unchecked")
      ListenableFuture<V> typedNull = (ListenableFuture<V>) ImmediateSuccessfulFuture.NULL_FUTURE;
      return typedNull;
    }
    return new ImmediateSuccessfulFuture<V>(value);
  }

  /**
   * Creates a {@code ListenableFuture} that is complete upon construction and whose getter
   * methods throw an {@link ExecutionException} wrapping the given throwable.
   */
  public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
    // A null throwable is rejected here rather than at get().
    checkNotNull(throwable);
    return new ImmediateFailedFuture<V>(throwable);
  }
}
