/*
 * Stand-in (stubs/) for the app's "api-keys" native library, which hides the API key and the
 * breach API addresses. This one holds no key or address: each function returns a setting from
 * the environment (API_KEY, EMAIL_API, PASSWORD_API, ALL_BREACH_API), empty when unset.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL ? value : "");
}

JNIEXPORT jstring JNICALL
Java_com_wellelin_databreachtracker_Activities_MainActivity_getApiKey(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "API_KEY");
}

JNIEXPORT jstring JNICALL
Java_com_wellelin_databreachtracker_Activities_MainActivity_getEmailAPI(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "EMAIL_API");
}

JNIEXPORT jstring JNICALL
Java_com_wellelin_databreachtracker_Activities_MainActivity_getPasswordAPI(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "PASSWORD_API");
}

JNIEXPORT jstring JNICALL
Java_com_wellelin_databreachtracker_Activities_MainActivity_getAllBreachAPI(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "ALL_BREACH_API");
}
