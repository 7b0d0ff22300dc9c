/*
 * Suspend lambda that returns its argument unchanged. create stores the incoming value in
 * authState, and invokeSuspend hands that value back cast to AuthState without suspending.
 */
package app.playback;

import app1001.common.domain.model.AuthState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AuthStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object authState;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuthStateMapper suspendLambda = new AuthStateMapper(2, continuation);
        suspendLambda.authState = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns the body's result, so the caller receives the same AuthState object it
        // passed in.
        return ((AuthStateMapper) create((AuthState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to K2.a_2.L before authState is read.
        K2.a_2.L(obj);
        return (AuthState) authState;
    }

    /**
     * Arity 2 counts the value argument and the continuation.
     */
    public AuthStateMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
