/*
 * Coroutine helpers built on the Kotlin standard library. a wraps a two-argument suspend block and
 * its receiver into a new continuation that calls the block with that receiver on the first resume
 * and returns the block's result on the second. b returns the intercepted form of a continuation
 * when it is a ContinuationImpl.
 */
package tc;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Holds only static helpers; no instance state is kept.
 */
public class b_2 {

    // Builds a continuation that runs the block with the given receiver once it is resumed.
    public static final <R, T> Continuation<Unit> a(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The debug-probe hook wraps completion first, and both branches below build on the
        // continuation it returns, not on the raw completion.
        Continuation intercepted = DebugProbesKt.probeCoroutineCreated(completion);
        CoroutineContext completionContext;
        // A block that is a BaseContinuationImpl builds its own continuation through create, and
        // the wrappers below are skipped.
        if (block instanceof BaseContinuationImpl) { 
            return ((BaseContinuationImpl) block).create(receiver, intercepted);
        } else {
            // Uses RestrictedContinuationImpl when the context is EmptyCoroutineContext. Any other
            // context goes to ContinuationImpl, which keeps the context.
            completionContext = intercepted.getContext();
            return (Continuation) (completionContext == EmptyCoroutineContext.INSTANCE ? new RestrictedContinuationImpl(intercepted) {
                
                // State of the one-shot machine: 0 means not started, 1 means the block has been
                // called, 2 means its later result has been passed on.
                public int label;

                @Override
                public Object invokeSuspend(Object result) {
                    // Example: the first resume moves 0 to 1 and calls the block; a resume after
                    // it suspends moves 1 to 2 and returns its result; a third resume throws.
                    if (label != 0) {
                        if (label == 1) {
                            label = 2;
                            ResultKt.throwOnFailure(result);
                            return result;
                        } else {
                            throw new IllegalStateException("This coroutine had already completed".toString());
                        }
                    } else {
                        label = 1;
                        ResultKt.throwOnFailure(result);
                        // throwOnFailure rethrows a failed Result, so the block never starts on an
                        // exception; passing this as the continuation lets the block resume this
                        // object after it suspends.
                        return ((Function2<Object, Object, Object>) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, this);
                    }
                }
            } : new ContinuationImpl(intercepted, completionContext) {

                // Same state machine as above; this variant also keeps the completion's context.
                public int label;
                @Override
                public Object invokeSuspend(Object result) {
                    if (label != 0) {
                        if (label == 1) {
                            label = 2;
                            ResultKt.throwOnFailure(result);
                            return result;
                        } else {
                            throw new IllegalStateException("This coroutine had already completed".toString());
                        }
                    } else {
                        label = 1;
                        ResultKt.throwOnFailure(result);
                        return ((Function2<Object, Object, Object>) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, this);
                    }
                }
            });
        }
    }

    // Returns the intercepted form of the continuation where it provides one, else the continuation itself.
    public static final <T> Continuation<T> b(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl probeCompletion;
        // Only ContinuationImpl offers intercepted(), which gets the wrapped form from the
        // ContinuationInterceptor in its context.
        if (continuation instanceof ContinuationImpl) {
            probeCompletion = (ContinuationImpl) continuation;
        } else {
            probeCompletion = null;
        }
        // Anything that is not a ContinuationImpl is returned unchanged.
        return probeCompletion != null ? (Continuation<T>) probeCompletion.intercepted() : (Continuation<T>) continuation;
    }

}
