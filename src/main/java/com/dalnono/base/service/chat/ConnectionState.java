/*
 * Lifecycle states of a ChatConnection, starting at NEW.
 */
package com.dalnono.base.service.chat;

/**
 * 用来标示网络状态的枚举类.
 *
 */

enum ConnectionState {
	NEW, CONNECTING, CONNECTED, DISCONNECTED
}
