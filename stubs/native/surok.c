/*
 * Stand-in for the native tun2socks library "surok" (bindings in vpn/Tun2Socks.java). Start
 * checks that the YAML config names a socks5 port and that the TUN descriptor is open, then reads
 * the descriptor on a thread, counting packets and bytes, until stop. Nothing is forwarded.
 */
#include <jni.h>
#include <fcntl.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static volatile int running;
static int tun_fd = -1;
static pthread_t reader;
static jlong stats[4]; /* tx packets, tx bytes, rx packets, rx bytes */

static void *read_tun(void *arg) {
    char buf[65536];
    while (running) {
        struct pollfd p = {tun_fd, POLLIN, 0};
        if (poll(&p, 1, 100) <= 0) continue;
        ssize_t n = read(tun_fd, buf, sizeof buf);
        if (n <= 0) break;
        stats[0]++;
        stats[1] += n;
    }
    return NULL;
}

/* The port under "socks5:", or 0 when the file is missing or names none. */
static int socks5_port(const char *path) {
    FILE *f = fopen(path, "r");
    if (!f) return 0;
    char line[256];
    int in_socks5 = 0, port = 0;
    while (!port && fgets(line, sizeof line, f)) {
        if (line[0] != ' ') in_socks5 = strncmp(line, "socks5:", 7) == 0;
        else if (in_socks5 && sscanf(line, " port: %d", &port) != 1) port = 0;
    }
    fclose(f);
    return port;
}

static void stop(void) {
    if (!running) return;
    running = 0;
    pthread_join(reader, NULL);
}

JNIEXPORT jboolean JNICALL Java_com_gartevan_app_vpn_Tun2Socks_TProxyStartService(JNIEnv *env, jclass cls, jstring config, jint fd) {
    const char *path = (*env)->GetStringUTFChars(env, config, NULL);
    int port = socks5_port(path);
    (*env)->ReleaseStringUTFChars(env, config, path);
    if (port <= 0 || fcntl(fd, F_GETFD) == -1) return JNI_FALSE;
    stop();
    memset(stats, 0, sizeof stats);
    tun_fd = fd;
    running = 1;
    pthread_create(&reader, NULL, read_tun, NULL);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_gartevan_app_vpn_Tun2Socks_TProxyStopService(JNIEnv *env, jclass cls) {
    stop();
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_gartevan_app_vpn_Tun2Socks_TProxyIsRunning(JNIEnv *env, jclass cls) {
    return running ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jlongArray JNICALL Java_com_gartevan_app_vpn_Tun2Socks_TProxyGetStats(JNIEnv *env, jclass cls) {
    jlongArray out = (*env)->NewLongArray(env, 4);
    (*env)->SetLongArrayRegion(env, out, 0, 4, stats);
    return out;
}
