/* Stand-in for the native owner control's library: it prints each event the listener passes on. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_bc_amviewxbeans_VueFileListenerImpl_NotifyOwner(JNIEnv *env, jobject self, jlong owner, jobject event)
{
    jmethodID getEvent = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, event), "getEvent", "()I");
    printf("owner %lld: event %d\n", (long long) owner, (*env)->CallIntMethod(env, event, getEvent));
    fflush(stdout);
}
