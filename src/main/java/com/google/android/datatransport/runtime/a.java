package com.google.android.datatransport.runtime;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity;
import get.dukan.store.app.presentation.view.base.BaseActivity;
import get.dukan.store.app.presentation.view.main.MainActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The overrides apply(CornerSize), countLength, onSchedule and translate ignore the field and
 * behave the same for every instance.
 */
public final class a implements TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, ImmutableSortedMap.Builder.KeyTranslator, Continuation, ObjectConstructor, OnApplyWindowInsetsListener {
    // Selects which behaviour the shared callback methods perform
    public final int a;

    public a(int i) {
        this.a = i;
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        int i = MaskableFrameLayout.d;
        // Absolute sizes are wrapped in ClampedCornerSize. Every other kind of CornerSize is
        // returned unchanged.
        return cornerSize instanceof AbsoluteCornerSize ? new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a) : cornerSize;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 7 treats obj as a CrashlyticsReport. Every other value casts it to
        // MessagingClientEventExtension, and a different type throws ClassCastException.
        switch (this.a) {
            case 7:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override
    public final int countLength(Editable editable) {
        int[][] states = TextInputLayout.D0;
        // A null Editable counts as length 0 instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result;
        // Cases 21 and 22 apply the same padding, but 22 returns WindowInsetsCompat.b_2 instead of
        // passing the incoming insets on.
        switch (this.a) {
            case 21:
                int baseFlag = BaseActivity.DEFAULT_FLAG;
                Insets insets = windowInsetsCompat.d(647);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                result = windowInsetsCompat;
                break;
            case 22:
                int initialTab = MainActivity.initialTab;
                Insets mainInsets = windowInsetsCompat.d(647);
                view.setPadding(mainInsets.a, mainInsets.b, mainInsets.c, mainInsets.d);
                result = WindowInsetsCompat.b_2;
                break;
            default:
                int authDefault = UserAuthenticationActivity.defaultValue;
                Insets navigationInsets = windowInsetsCompat.d(8);
                Insets statusBarInsets = windowInsetsCompat.d(519);
                // The bottom padding takes the larger of the two bottom insets; for example,
                // navigation 48 and status bar 0 give 48.
                int max = Math.max(navigationInsets.d, statusBarInsets.d);
                Insets paddingInsets = windowInsetsCompat.d(647);
                // Left, top and right still come from mask 647; only the bottom value is replaced.
                view.setPadding(paddingInsets.a, paddingInsets.b, paddingInsets.c, max);
                result = windowInsetsCompat;
                break;
        }
        return result;
    }

    @Override
    public final void onSchedule(Exception exc) {
    }

    @Override
    public final Object construct() {
        // Each call returns a new empty collection. Any value outside 12 to 19 yields an
        // ArrayDeque.
        switch (this.a) {
            case 12:
                return new LinkedTreeMap();
            case 13:
                return new LinkedHashMap();
            case 14:
                return new TreeMap();
            case 15:
                return new ConcurrentHashMap();
            case 16:
                return new ConcurrentSkipListMap();
            case 17:
                return new ArrayList();
            case 18:
                return new LinkedHashSet();
            case 19:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public final String extract(Object obj) {
        // Values 3, 4 and 5 pick their own extractors, and every other value falls back to
        // FirebaseCommonRegistrar.a. In all cases obj must be a Context.
        switch (this.a) {
            case 3:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 4:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 5:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override
    public final Object then(Task task) {
        // Only 9 routes to d; every other value routes to c.
        switch (this.a) {
            case 9:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override
    public final Object translate(Object obj) {
        return ImmutableSortedMap.Builder.a(obj);
    }
}
