package app.dispatch;

import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

// Runs one of several function bodies, chosen by the selector.
public final class SwitchFunction implements Function1 {
    public final int selector;

    public SwitchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                return CreationExtrasKt.a((MutableCreationExtras)p0);
            case 1:
                return SavedStateConfigurationKt.a((List)p0);
            case 2:
                return SavedStateConfiguration_androidKt.a((List)p0);
            case 3:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element)p0);
            case 4:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element)p0);
            case 5:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner)p0);
            case 6:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder)p0);
            default:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder)p0);
        }
    }

}
