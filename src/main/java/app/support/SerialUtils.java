/*
 * Static helpers shared by unrelated parts of the app: tests and rewrites of Kotlin type objects,
 * lookups from Java reflection to Kotlin properties and annotations, polymorphic JSON decoding,
 * saving privacy consents, ad session state checks, and small arithmetic and argument validators.
 * Most methods stand alone. A few work together: isInlineOrUnsigned and isUnsignedType recurse
 * through type parameter bounds, replaceTypeArguments builds on substituteArguments, and
 * createFailure and rethrowFailure pass errors through Outcome.Failure. The class holds no state
 * of its own and reads outside singletons, mainly Sdk.INSTANCE. addDataUseConsent first makes sure
 * that SDK is initialized, through initConsent, before it touches the consent storage.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ads.AdSession;
import ads.ConfigRepository;
import ads.ConsentStorage;
import ads.ConsentUseCase;
import ads.Dependencies;
import ads.ErrorEvent;
import ads.EventTracker;
import ads.Owner;
import ads.Sdk;
import ads.SessionConfig;

import annotations.Annotations;

import builtins.BuiltinNames;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.OptimizedPackageFragmentProvider;
import descriptors.PackageFragmentProvider;
import descriptors.ReceiverParameterDescriptor;
import descriptors.TypeParameterDescriptor;

import errors.NoBranchMatchedException;

import helpers.JsonElements;
import helpers.LogHelper;

import hex.Hex;

import inlining.InlineClasses;

import javareflect.JavaAnnotation;
import javareflect.ReflectClassIds;

import json.ClassDiscriminator;
import json.Json;
import json.JsonDecoder;
import json.JsonElement;
import json.JsonObject;

import jsontree.SerializersModule;
import jsontree.TreeDecoder;

import jvmclasses.JvmClassMapping;

import jvmnames.JvmClassName;

import kotlinclasses.ReflectKotlinClass;

import kreflect.KClass;
import kreflect.KProperty;
import kreflect.KProperty1;

import lists.CompactList;

import logging.Logger;

import mapping.ClassMap;

import metadata.ClassHeader;

import names.ClassId;
import names.FqName;
import names.FqNameUnsafe;

import polymorphism.PolymorphicDeserializer;

import privacy.BaseConsent;
import privacy.CcpaConsent;
import privacy.ConsentModel;
import privacy.DataUseConsent;
import privacy.GdprConsent;

import org.greenrobot.eventbus.EventBus;

import ranges.IntRange;

import reflection.CallableImpl;
import reflection.ClassImpl;
import reflection.LazyValues;
import reflection.PackageImpl;
import reflection.PropertyImpl;
import reflection.ReflectJvmMapping;

import resolve.DescriptorNames;

import results.Outcome;

import runtime.Intrinsics;
import runtime.JsonErrors;
import runtime.Reflection;
import runtime.TypeParameterUtils;

import scopes.Scope;

import serialization.Deserializer;

import serialkinds.PolymorphicKind;
import serialkinds.PrimitiveKind;
import serialkinds.SerialDescriptor;
import serialkinds.SerialKind;

import signatures.SignatureBuilder;

import types.ErrorType;
import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.TypeFactory;
import types.TypeUtils;
import types.UnwrappedType;

import util.RandomUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SerialUtils {
    /**
     * The single instance exists because initConsent is an instance method; addDataUseConsent
     * calls it through this field.
     */
    public static final SerialUtils INSTANCE = new SerialUtils();

    // True for error types, also when they are the delegate of a flexible type.
    public static final boolean isValueClassType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Unwrapping first lets the check see the real error type behind any wrapper before the
        // instanceof tests.
        UnwrappedType unwrappedType = type.unwrap();
        return (unwrappedType instanceof ErrorType) || ((unwrappedType instanceof FlexibleType) && (((FlexibleType) unwrappedType).getDelegate() instanceof ErrorType));
    }

    public static final boolean isInlineType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The result is only the nullability reported by TypeUtils.isNullableType; nothing else
        // about the type is examined.
        return TypeUtils.isNullableType(type);
    }

    public static final boolean isConfigEnabled() {
        Sdk instance = Sdk.INSTANCE;
        // Returns false unless the SDK is initialized, both context and application are set, and
        // the lazily built config loads; any exception from loading the config is swallowed and
        // also gives false.
        boolean hasInit = instance.isInitialized();
        if (hasInit) {
            Dependencies dependencies = instance.dependencies;
            boolean isEnabled = (dependencies.context != null) && (dependencies.application != null);
            if (isEnabled) {
                try {
                    return ((ConfigRepository) dependencies.configLazy.getValue()).getConfig().enabled;
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    public static final boolean isReleaseBuild() {
        return !TextUtils.equals("hey", "life") && !TextUtils.equals("rose", "life");
    }

    public static final boolean isUnsignedType(KotlinType type) {
        // Only a type whose constructor is declared by a type parameter can pass; class types and
        // types with no declaration descriptor return false.
        ClassifierDescriptor declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
        TypeParameterDescriptor unsignedTypeCheckDescriptor = null;
        if (declarationDescriptor instanceof TypeParameterDescriptor) {
            unsignedTypeCheckDescriptor = (TypeParameterDescriptor) declarationDescriptor;
        }
        if (unsignedTypeCheckDescriptor == null) {
            return false;
        }
        // The type parameter's representative upper bound is checked with isInlineOrUnsigned,
        // which may call back here. The recursion walks a chain of type parameter bounds and stops
        // at the first bound whose classifier is not a type parameter.
        KotlinType unsignedTypeCheckClassDescriptor = TypeParameterUtils.representativeUpperBound(unsignedTypeCheckDescriptor);
        return isInlineOrUnsigned(unsignedTypeCheckClassDescriptor);
    }

    public static final boolean isWhitespace(char c) {
        // isSpaceChar also accepts non-breaking space characters, which Character.isWhitespace
        // rejects, so both kinds count.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    // Keeps the elements that are neither null nor the empty scope.
    public static final CompactList filterNonNullValues(Iterable iterable) {
        CompactList result = new CompactList<>();
        for (Object next : iterable) {
            // Each element is cast to Scope, so an iterable holding anything else throws
            // ClassCastException here.
            Scope sectionItem = (Scope) next;
            if ((sectionItem != null) && (sectionItem != Scope.Empty.INSTANCE)) {
                result.add(next);
            }
        }
        return result;
    }

    public static final int positiveMod(int value, int divisor) {
        // Java's % takes the sign of the dividend, so a negative remainder is shifted up by one
        // divisor. For example, -7 % 3 is -1, and -1 + 3 gives 2. With a positive divisor the
        // result lies in 0 to divisor - 1, and a zero divisor throws ArithmeticException.
        int mod = value % divisor;
        return mod >= 0 ? mod : mod + divisor;
    }

    public static final long positiveModLong(long value, long divisor) {
        // Same correction as positiveMod, for long values.
        long mod = value % divisor;
        return mod >= 0 ? mod : mod + divisor;
    }

    public static final List collectPackageFragments(PackageFragmentProvider provider, FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A fresh list is returned on each call, so the caller owns it and may change it freely.
        ArrayList arrayList = new ArrayList();
        addPackageFragments(provider, fqName, arrayList);
        return arrayList;
    }

    public static final void registerQuietly(EventBus bus, Object subscriber) {
        try {
            // Failures from the bus, for example a subscriber that is already registered or has no
            // subscriber methods, are printed and dropped instead of reaching the caller.
            bus.register(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final SimpleType substituteArguments(SimpleType simpleType, List list, Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(simpleType, "<this>");
        Intrinsics.checkNotNullParameter(list, "newArguments");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // Picks one of three cases. With no new arguments and identical annotations, the same
        // instance is returned. With no new arguments but other annotations, only the annotations
        // are replaced and the old arguments stay. Otherwise a new simple type is built from the
        // same constructor and nullability with the new arguments. The annotations are compared by
        // reference.
        return (list.isEmpty() && newAnnotations == simpleType.getAnnotations()) ? simpleType : list.isEmpty() ? simpleType.replaceAnnotations(newAnnotations) : TypeFactory.createSimpleType(newAnnotations, simpleType.getConstructor(), list, simpleType.isMarkedNullable(), null, 16);
    }

    // mask bit 1: use the current arguments, bit 2: the current annotations, bit 4: reuse the arguments for the upper bound.
    public static KotlinType replaceTypeArguments(KotlinType type, List list, Annotations newAnnotations, List list2, int mask) {
        // The mask bits are applied before the null checks, so a caller may pass null for any
        // parameter whose bit is set.
        if ((mask & 1) != 0) {
            list = type.getArguments();
        }
        if ((mask & 2) != 0) {
            newAnnotations = type.getAnnotations();
        }
        // Bit 4 runs after bit 1, so with mask 5 both the lower and upper bounds get the type's
        // current arguments.
        if ((mask & 4) != 0) {
            list2 = list;
        }
        Intrinsics.checkNotNullParameter(list, "newArguments");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        Intrinsics.checkNotNullParameter(list2, "newArgumentsForUpperBound");
        // Nothing changes when the argument list is empty or the same list object and the
        // annotations are the same object, so the original type is returned. With mask 3, for
        // example, this branch is always taken.
        if ((list.isEmpty() || list == type.getArguments()) && newAnnotations == type.getAnnotations()) {
            return type;
        }
        UnwrappedType unwrap = type.unwrap();
        if (unwrap instanceof FlexibleType) {
            // A flexible type is rebuilt bound by bound: the lower bound gets the new arguments
            // and the upper bound gets the separate list, and both get the new annotations.
            return TypeFactory.flexibleType(substituteArguments(((FlexibleType) unwrap).lowerBound, list, newAnnotations), substituteArguments(((FlexibleType) unwrap).upperBound, list2, newAnnotations));
        } else if (unwrap instanceof SimpleType) {
            return substituteArguments((SimpleType) unwrap, list, newAnnotations);
        } else {
            // Only flexible and simple unwrapped types are handled; any other unwrapped kind
            // throws.
            throw new NoBranchMatchedException();
        }
    }

    /**
     * Uses the same bits as replaceTypeArguments: bit 1 keeps the current arguments and bit 2
     * keeps the current annotations. With mask 3, substituteArguments hands back the same
     * instance.
     */
    public static SimpleType replaceArgumentsWithDefaults(SimpleType simpleType, List list, Annotations annotations, int mask) {
        if ((mask & 1) != 0) {
            list = simpleType.getArguments();
        }
        if ((mask & 2) != 0) {
            annotations = simpleType.getAnnotations();
        }
        return substituteArguments(simpleType, list, annotations);
    }

    public static final boolean isInlineOrUnsigned(KotlinType type) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // True for an inline class other than the one named by BuiltinNames.RESULT_FQ_NAME, or for
        // a type parameter whose bounds lead to such a type. The cast assumes an inline-class
        // classifier is a ClassDescriptor.
        return ((classifier != null && InlineClasses.isInlineClass(classifier) && !Intrinsics.areEqual(DescriptorNames.getFqNameSafe((ClassDescriptor) classifier), BuiltinNames.RESULT_FQ_NAME)) || isUnsignedType(type));
    }

    public static final String getJvmDescriptor(SignatureBuilder typeMappingConfiguration, ClassDescriptor classDescriptor, String defaultJvmDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(defaultJvmDescriptor, "jvmDescriptor");
        ClassMap classMap = ClassMap.INSTANCE;
        FqNameUnsafe fqNameUnsafe = DescriptorNames.getFqNameSafe(classDescriptor).toUnsafe();
        Intrinsics.checkNotNullExpressionValue(fqNameUnsafe, "fqNameSafe.toUnsafe()");
        // A Kotlin class that has a Java counterpart in ClassMap takes that Java class's internal
        // name. Any other class gets a name computed from its descriptor.
        ClassId classId = classMap.mapKotlinToJava(fqNameUnsafe);
        String internalName;
        if (classId == null) {
            internalName = RandomUtils.computeInternalName(classDescriptor, Logger.DEFAULT);
        } else {
            internalName = JvmClassName.byClassId(classId).getInternalName();
            Intrinsics.checkNotNullExpressionValue(internalName, "byClassId(it).internalName");
        }
        // The signature builder combines the chosen internal name with the caller's default
        // descriptor to give the final string.
        return typeMappingConfiguration.signature(internalName, defaultJvmDescriptor);
    }

    public static final void rethrowFailure(Object result) {
        try {
            // A value that is not an Outcome.Failure passes without effect. A failure's stored
            // exception is thrown.
            Outcome.Failure failure = result instanceof Outcome.Failure ? (Outcome.Failure) result : null;
            if (failure != null) {
                throw failure.exception;
            }
        } catch (Throwable thrown) {
            // The catch sends the stored throwable, checked or not, through sneakyRethrow, so it
            // leaves unchanged even though this method declares no throws clause.
            throw sneakyRethrow(thrown);
        }
    }

    public static final String toHexString(byte value) {
        char[] digits = Hex.DIGITS;
        // The high nibble comes first, then the low nibble. The & 15 masks away sign extension:
        // for byte -1, value >> 4 is -1, and -1 & 15 gives index 15. For 0x3C the indexes are 3
        // and 12.
        return new String(new char[]{digits[(value >> 4) & 15], digits[value & 15]});
    }

    public static final void unregisterQuietly(EventBus bus, Object subscriber) {
        try {
            bus.unregister(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void checkSessionStarted(AdSession session) {
        // The not-started case is checked first, so a session that was never started reports that,
        // whatever its finished flag says.
        if (session.started) {
            if (session.finished) {
                throw new IllegalStateException("AdSession is finished");
            }
        } else {
            throw new IllegalStateException("AdSession is not started");
        }
    }

    public static final void addDataUseConsent(Context context, DataUseConsent dataUseConsent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The SDK is initialized first if needed. Without that, the isInitialized check below
        // would skip the whole store.
        INSTANCE.initConsent(context);

        Sdk sdk = Sdk.INSTANCE;
        if (sdk.isInitialized()) {
            ConsentUseCase privacyStandardUseCase = sdk.dependencies.privacyModule().consentManager().useCase;
            if (privacyStandardUseCase != null) {
                // The cast assumes every DataUseConsent passed in extends BaseConsent; any other
                // implementation throws ClassCastException.
                BaseConsent privacyConsentModel = (BaseConsent) dataUseConsent;
                // A null or empty privacy standard cannot act as a storage key. An error event is
                // tracked, with tracking failures ignored, an error is logged, and nothing is
                // stored.
                if (((privacyConsentModel.privacyStandard == null || privacyConsentModel.privacyStandard.length() == 0) ? 0 : 1) == 0) {
                    try {
                        EventTracker.track(new ErrorEvent("consent_persistence_error", "", "", "", null, 16));
                    } catch (Exception e) {
                    }
                    LogHelper.error("PutDataUseConsentUseCase", "addDataUseConsent failed");
                    return;
                }
                if (!(dataUseConsent instanceof CcpaConsent)) {
                    boolean isGdpr = dataUseConsent instanceof GdprConsent;
                }
                ConsentStorage privacyConsentStorageService = privacyStandardUseCase.storage;
                Objects.requireNonNull(privacyConsentStorageService);
                String msg = "Added privacy standard: " + privacyConsentModel.privacyStandard + " with consent: " + ((ConsentModel) (dataUseConsent)).getConsent();
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Consents are keyed by privacy standard, so adding a second consent for the same
                // standard replaces the first.
                privacyConsentStorageService.consents.put(privacyConsentModel.privacyStandard, dataUseConsent);
                if (privacyConsentStorageService.preferences != null) {
                    // The whole consent map is written out again on each add, not just the new
                    // entry, so the saved JSON array always mirrors the map in memory.
                    JSONArray dataUseConsentArray = new JSONArray();
                    for (DataUseConsent privacyConsentModel2 : privacyConsentStorageService.consents.values()) {
                        JSONObject dataUseConsentJSONObject = new JSONObject();
                        try {
                            dataUseConsentJSONObject.put("privacyStandard", privacyConsentModel2.getPrivacyStandard());
                            dataUseConsentJSONObject.put("consent", privacyConsentModel2.getConsent());
                        } catch (JSONException e) {
                            // If a field fails to serialize, the stack trace is printed and the
                            // partly filled object is still added to the array.
                            e.printStackTrace();
                        }
                        dataUseConsentArray.put(dataUseConsentJSONObject);
                    }
                    SharedPreferences sharedPreferences = privacyConsentStorageService.preferences;
                    if (sharedPreferences != null) {
                        // apply() commits the edit in memory at once and writes to disk in the
                        // background, so this method does not wait for the write.
                        sharedPreferences.edit().putString("privacy_standards", dataUseConsentArray.toString()).apply();
                    }
                }
            }
        }
    }

    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        // A zero or negative count matches without reading either array. Offsets are not
        // validated, so a range past either array's end throws ArrayIndexOutOfBoundsException.
        if (byteCount <= 0) {
            return true;
        }
        int i = 0;
        while (true) {
            int next = i + 1;
            // Compares byte by byte and stops at the first difference. For example, a = {1,2,3} at
            // offset 1 and b = {2,3} at offset 0 with count 2 compare 2=2, then 3=3, and return
            // true.
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
            if (next >= byteCount) {
                return true;
            }
            i = next;
        }
    }

    public static final SimpleType asSimpleType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        UnwrappedType unwrappedType = type.unwrap();
        // Flexible types and other non-simple unwrapped forms are rejected with an
        // IllegalStateException, not converted.
        SimpleType simpleType = unwrappedType instanceof SimpleType ? (SimpleType) unwrappedType : null;
        if (simpleType != null) {
            return simpleType;
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus("This is should be simple type: ", type).toString());
        }
    }

    public static void checkSessionNotFinished(AdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so an entry where both key and value are null reports the null
        // key.
        if (key == null) {
            String valueString = String.valueOf(value);
            // The capacity 24 is the length of the fixed text "null key in entry: null=", so the
            // builder fits the message without growing.
            StringBuilder sb = new StringBuilder(valueString.length() + 24);
            sb.append("null key in entry: null=");
            sb.append(valueString);
            throw new NullPointerException(sb.toString());
        } else if (value == null) {
            String keyString = String.valueOf(key);
            // 26 is the combined length of "null value in entry: " (21) and "=null" (5).
            StringBuilder sb2 = new StringBuilder(keyString.length() + 26);
            sb2.append("null value in entry: ");
            sb2.append(keyString);
            sb2.append("=null");
            throw new NullPointerException(sb2.toString());
        }
    }

    public static final void checkPolymorphicKind(SerialKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Enum, primitive and polymorphic kinds are rejected; every other kind returns normally.
        if (kind instanceof SerialKind.EnumKind) {
            throw new IllegalStateException(
                    "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead".toString());
        } else if (kind instanceof PrimitiveKind) {
            throw new IllegalStateException(
                    "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead".toString());
        } else if (kind instanceof PolymorphicKind) {
            throw new IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself".toString());
        }
    }

    public static int requireNonNegative(int value, String name) {
        if (value >= 0) {
            return value;
        }
        // 40 is the 29 characters of the fixed text plus 11, the longest int in decimal
        // (-2147483648), plus the name's length.
        StringBuilder sb = new StringBuilder(name.length() + 40);
        sb.append(name);
        sb.append(" cannot be negative but was: ");
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values gives a negative result when either one is negative, so one test
        // covers both. Using size - offset instead of offset + byteCount avoids overflow. For
        // example, size 10, offset 4 and byteCount 7 fail because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(new StringBuilder("size=").append(size).append(" offset=")
                    .append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    public static final int checkRadix(int radix) {
        // Both ends of the range are inclusive, so 2 and 36 are accepted and 1 or 37 throw.
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
        return radix;
    }

    public static final String discriminatorName(SerialDescriptor descriptor, Json json) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        // The first ClassDiscriminator annotation on the descriptor wins; without one, the Json
        // instance's configured discriminator name is used.
        for (Annotation classDiscriminator : descriptor.getAnnotations()) {
            if (classDiscriminator instanceof ClassDiscriminator) {
                return ((ClassDiscriminator) classDiscriminator).discriminator();
            }
        }
        return json.configuration.classDiscriminator;
    }

    public static final void addPackageFragments(PackageFragmentProvider provider, FqName fqName, Collection packageFragments) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        // An optimized provider adds its fragments straight into the caller's collection; any
        // other provider returns a collection that is copied in.
        if (provider instanceof OptimizedPackageFragmentProvider) {
            ((OptimizedPackageFragmentProvider) provider).collectPackageFragments(fqName, packageFragments);
        } else {
            packageFragments.addAll(provider.getPackageFragments(fqName));
        }
    }

    public static final Collection concat(Collection existing, Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // An empty addition hands back existing unchanged, even when it is null.
        if (collection.isEmpty()) {
            return existing;
        }
        if (existing == null) {
            // When there is nothing to merge into, the given collection itself is returned, not a
            // copy.
            return collection;
        }
        // An existing LinkedHashSet is changed in place. Any other collection is copied into a new
        // set, which drops duplicates and keeps first-seen order, so callers must use the returned
        // value.
        if (existing instanceof LinkedHashSet) {
            ((LinkedHashSet) existing).addAll(collection);
            return existing;
        }
        LinkedHashSet set = new LinkedHashSet<>(existing);
        set.addAll(collection);
        return set;
    }

    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The returned object is meant for rethrowFailure, which throws the wrapped exception.
        return new Outcome.Failure(exception);
    }

    // Picks the actual deserializer from the class discriminator of the JSON object.
    public static final Object decodeSerializableValuePolymorphic(JsonDecoder decoder, Deserializer deserializer) {
        // Decoding by discriminator happens only for polymorphic deserializers while array
        // polymorphism is off; every other case goes to the deserializer directly at the end.
        if (deserializer instanceof PolymorphicDeserializer && !decoder.getJson().configuration.useArrayPolymorphism) {
            String discriminator = discriminatorName(deserializer.getDescriptor(), decoder.getJson());
            // The whole element is read from the input before the type is known, because the
            // discriminator key may appear anywhere inside the object.
            JsonElement element = decoder.decodeJsonElement();
            SerialDescriptor descriptor = deserializer.getDescriptor();
            if (!(element instanceof JsonObject)) {
                throw JsonErrors.decodingError(-1,
                        new StringBuilder("Expected ").append(Reflection.getOrCreateKotlinClass(JsonObject.class)).append(" as the serialized body of ")
                        .append(descriptor.getSerialName()).append(", but had ").append(Reflection.getOrCreateKotlinClass(element.getClass())).toString());
            }
            JsonObject jsonObject = (JsonObject) element;
            // When the key is missing, type stays null and findSerializer may still supply a
            // default. The discriminator value must be a JSON primitive, because asPrimitive is
            // applied to it.
            JsonElement discriminatorElement = (JsonElement) jsonObject.get(discriminator);
            String type;
            if (discriminatorElement != null) {
                type = JsonElements.asPrimitive(discriminatorElement).getContent();
            } else {
                type = null;
            }
            Deserializer actualDeserializer = ((PolymorphicDeserializer) deserializer).findSerializer(decoder, type);
            if (actualDeserializer == null) {
                throw JsonErrors.decodingErrorWithInput(-1,
                        "Polymorphic serializer was not found for "
                        + (type == null ? "missing class discriminator ('null')" : "class discriminator '" + type + "'"),
                        jsonObject.toString());
            }
            Json json = decoder.getJson();
            Intrinsics.checkNotNullParameter(json, "<this>");
            Intrinsics.checkNotNullParameter(discriminator, "discriminator");
            // The chosen deserializer reads from the buffered object, not from the input stream.
            // The discriminator name is passed along with the object.
            return new TreeDecoder(json, jsonObject, discriminator, actualDeserializer.getDescriptor()).decodeSerializableValue(actualDeserializer);
        }
        return deserializer.deserialize(decoder);
    }

    public static void checkNativeImpressionOwner(AdSession session) {
        SessionConfig config = session.config;
        // Sessions whose impression owner is anything other than NATIVE are rejected.
        if (Owner.NATIVE != config.impressionOwner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        // Comparing the uppercase forms catches most pairs, such as 'a' and 'A'. The extra
        // lowercase comparison covers characters whose uppercase forms differ but whose lowercase
        // forms agree.
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final JavaAnnotation findAnnotation(Annotation[] annotations, FqName fqName) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        for (Annotation annotation : annotations) {
            // Each annotation's class is turned into a ClassId and compared by fully qualified
            // name. The first match is wrapped and returned, and null means no match.
            if (Intrinsics.areEqual(ReflectClassIds.classId(JvmClassMapping.getJavaClass(JvmClassMapping.getAnnotationClass(annotation))).asSingleFqName(), fqName)) {
                return new JavaAnnotation(annotation);
            }
        }
        return null;
    }

    public static final List wrapAnnotations(Annotation[] annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        // The list keeps the array's order and size, one wrapper per annotation.
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new JavaAnnotation(annotation));
        }
        return list;
    }

    // Finds the Kotlin property that is backed by the given field.
    public static final KProperty getKotlinProperty(Field field) {
        // Synthetic fields are generated by the compiler for the JVM and back no declared
        // property, so they give null.
        if (field.isSynthetic()) {
            return null;
        }
        Object found = null;
        Class declaringClass = field.getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(declaringClass, "declaringClass");
        ReflectKotlinClass kotlinClass = ReflectKotlinClass.create(declaringClass);
        ClassHeader header;
        ClassHeader.Kind kind;
        if (kotlinClass != null && (header = kotlinClass.header) != null) {
            kind = header.kind;
        } else {
            kind = null;
        }
        PackageImpl packageImpl;
        if (kind != null) {
            int ordinal = kind.ordinal();
            // For header kinds at ordinals 2, 4 and 5, the declaring class is searched as a
            // package. Every other kind, or no Kotlin header at all, falls through to the class
            // search below.
            if (ordinal == 2 || ordinal == 4 || ordinal == 5) {
                Class packageClass = field.getDeclaringClass();
                Intrinsics.checkNotNullExpressionValue(packageClass, "declaringClass");
                packageImpl = new PackageImpl(packageClass, null, 2);
            } else {
                packageImpl = null;
            }
        } else {
            packageImpl = null;
        }
        if (packageImpl != null) {
            LazyValues.SoftValue members = packageImpl.data.invoke().members;
            KProperty delegate = PackageImpl.Data.delegatedProperties[4];
            Iterable iterable = (Collection) members.invoke();
            ArrayList list = new ArrayList<>();
            for (Object member : iterable) {
                // Only property members are candidates; the first whose Java backing field equals
                // the given field is returned, or null.
                if (member instanceof KProperty) {
                    list.add(member);
                }
            }
            for (Object candidate : list) {
                KProperty property = (KProperty) candidate;
                Intrinsics.checkNotNullParameter(property, "$this$javaField");
                PropertyImpl propertyImpl = ReflectJvmMapping.asPropertyImpl(property);
                if (Intrinsics.areEqual(propertyImpl != null ? propertyImpl.getJavaField() : null, field)) {
                    found = candidate;
                    break;
                }
            }
            return (KProperty) found;
        }
        Class ownerClass = field.getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(ownerClass, "declaringClass");
        KClass ownerKotlinClass = JvmClassMapping.getKotlinClass(ownerClass);
        Intrinsics.checkNotNullParameter(ownerKotlinClass, "$this$memberProperties");
        LazyValues.SoftValue nonStaticMembers = ((ClassImpl.Data) ((ClassImpl) ownerKotlinClass).data.invoke()).nonStaticMembers;
        KProperty delegate = ClassImpl.Data.delegatedProperties[14];
        Iterable iterable = (Collection) nonStaticMembers.invoke();
        ArrayList list = new ArrayList<>();
        for (Object member : iterable) {
            CallableImpl callable = (CallableImpl) member;
            ReceiverParameterDescriptor receiver = callable.getDescriptor().getExtensionReceiverParameter();
            // Extension properties and properties that are not KProperty1 are left out before the
            // field comparison.
            if (receiver == null && callable instanceof KProperty1) {
                list.add(member);
            }
        }
        for (Object candidate : list) {
            KProperty1 property = (KProperty1) candidate;
            Intrinsics.checkNotNullParameter(property, "$this$javaField");
            PropertyImpl propertyImpl = ReflectJvmMapping.asPropertyImpl(property);
            // Fields are matched by equality. A property with no PropertyImpl or no backing field
            // never matches, so the result is null when nothing fits.
            if (Intrinsics.areEqual(propertyImpl != null ? propertyImpl.getJavaField() : null, field)) {
                found = candidate;
                break;
            }
        }
        return (KProperty) found;
    }

    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Moves end back to the last value the progression reaches. For start 1, end 10,
                // step 4: positiveMod(10,4)=2 and positiveMod(1,4)=1, so end becomes 10 - 1 = 9
                // (values 1, 5, 9). When start is not below end, end is returned as given.
                end -= positiveMod(positiveMod(end, step) - positiveMod(start, step), step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                // The mirror case for negative steps. For start 10, end 1, step -4:
                // positiveMod(10,4)=2 and positiveMod(1,4)=1, so end becomes 1 + 1 = 2 (values 10,
                // 6, 2).
                end += positiveMod(positiveMod(start, negatedStep) - positiveMod(end, negatedStep), negatedStep);
            }
        }
        return end;
    }

    public static final SerializersModule getSerializersModule(Json json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return json.serializersModule;
    }

    public static final boolean isEmpty(PackageFragmentProvider provider, FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The fallback builds the whole fragment list only to test whether it is empty.
        return provider instanceof OptimizedPackageFragmentProvider ? ((OptimizedPackageFragmentProvider) provider).isEmpty(fqName) : ((ArrayList) collectPackageFragments(provider, fqName)).isEmpty();
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The type parameter erases at runtime, so the unchecked cast lets a checked throwable
        // pass without a throws clause. The method never returns; its return type only lets
        // callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }

    public void initConsent(Context context) {
        Sdk sdk = Sdk.INSTANCE;
        // Initializes the shared SDK only once; later calls see isInitialized as true and do
        // nothing.
        if (!sdk.isInitialized()) {
            sdk.initialize(context);
        }
    }

    public static final int reverseBytes(int value) {
        // Swaps the byte order of the int: the top byte moves to the bottom, 0x00FF0000 is shifted
        // down 8, 0x0000FF00 is shifted up 8, and the low byte moves to the top. For example,
        // 0x11223344 becomes 0x44332211. The unsigned shift keeps sign bits from leaking into the
        // result.
        return (value >>> 24) | ((16711680 & value) >>> 8) | ((value & 65280) << 8) | (value << 24);
    }

    public static void checkNotNull(Object expectingNonEmptyArray, String errorMessage) {
        if (expectingNonEmptyArray == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotEmpty(String expectingNonEmptyArray, String errorMessage) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one throws.
        if (TextUtils.isEmpty(expectingNonEmptyArray)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
