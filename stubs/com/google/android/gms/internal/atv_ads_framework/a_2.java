// Bridge: R8's name (atv_ads_framework.a_2.q) for ktor's setBody type record, as UiContentLambda's request
// builders call it: the body's TypeInfo (its Kotlin class through the reflection factory, and its KType).
package com.google.android.gms.internal.atv_ads_framework;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.reflect.TypeInfo;
import java.lang.reflect.Type;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KType;

public final class a_2 {
    private a_2() {}

    public static void q(ReflectionFactory factory, Class<?> bodyClass, Type type, KType kType, HttpRequestBuilder builder) {
        builder.setBodyType(new TypeInfo(factory.getOrCreateKotlinClass(bodyClass), kType));
    }
}
