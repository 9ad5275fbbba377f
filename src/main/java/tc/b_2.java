package tc;

import ad.p_2;

import bd.Intrinsics;
import bd.t_2;

import oc.k_2;
import oc.Unit;

import sc.d_2;
import sc.g_2;

import uc.h_2;
import uc.j_2;

public class b_2 {

    // Builds a continuation that runs the block with the given receiver once it is resumed.
    public static final <R, T> d_2<Unit> a(p_2<? super R, ? super d_2<? super T>, ? extends Object> block, R receiver, d_2<? super T> completion) {
        Intrinsics.e(block, "<this>");
        Intrinsics.e(completion, "completion");
        // The wrappers below are built around the intercepted completion, not the one passed in.
        d_2 intercepted = h_2.a(completion);
        g_2 completionContext;
        // A block that is a uc.a_2 builds its own continuation through g, and the wrappers below
        // are skipped.
        if (block instanceof uc.a_2) { 
            return ((uc.a_2) block).g(receiver, intercepted);
        } else {
            // Uses j_2 when the context is sc.h_2.a. Any other context goes to uc.d_2, which keeps
            // the context.
            completionContext = intercepted.e();
            return completionContext == sc.h_2.a ? new j_2(intercepted) {
                
                public int label;

                @Override
                public Object k(Object result) {
                    // label moves only forward. At 0 the block runs, at 1 the result it sends back
                    // is returned, and any later call throws, so each wrapper completes once.
                    if (label != 0) {
                        if (label == 1) {
                            label = 2;
                            k_2.b(result);
                            return result;
                        } else {
                            throw new IllegalStateException("This coroutine had already completed".toString());
                        }
                    } else {
                        label = 1;
                        k_2.b(result);
                        // Passes this wrapper as the block's continuation, so when the block
                        // finishes it resumes here with label 1.
                        return ((p_2<Object, Object, Object>) t_2.b(block, 2)).l(receiver, this);
                    }
                }
            } : new uc.d_2(intercepted, completionContext) {

                public int label;
                @Override
                public Object k(Object result) {
                    if (label != 0) {
                        if (label == 1) {
                            label = 2;
                            k_2.b(result);
                            return result;
                        } else {
                            throw new IllegalStateException("This coroutine had already completed".toString());
                        }
                    } else {
                        label = 1;
                        k_2.b(result);
                        return ((p_2<Object, Object, Object>) t_2.b(block, 2)).l(receiver, this);
                    }
                }
            };
        }
    }

    // Returns the intercepted form of the continuation where it provides one, else the continuation itself.
    public static final <T> d_2<T> b(d_2<? super T> continuation) {
        Intrinsics.e(continuation, "<this>");
        uc.d_2 probeCompletion;
        if (continuation instanceof uc.d_2) {
            probeCompletion = (uc.d_2) continuation;
        } else {
            probeCompletion = null;
        }
        // Anything that is not a uc.d_2 is returned unchanged.
        return probeCompletion != null ? (d_2<T>) probeCompletion.n() : (d_2<T>) continuation;
    }

}
