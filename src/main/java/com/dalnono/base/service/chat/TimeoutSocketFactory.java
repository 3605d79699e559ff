/*
 * Socket factory handed to Smack. It builds sockets from the platform default factory and limits
 * how long they block. Four overloads pass the socket through configureSocket, which sets a 4000
 * ms read timeout. The host-name and port overload instead connects with a 4000 ms connect timeout
 * and turns on TCP_NODELAY and keep-alive.
 */
package com.dalnono.base.service.chat;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

/**
 * 网络TimeoutSocketFactory. 超时就是这个类控制的.
 * 
 */

public final class TimeoutSocketFactory extends SocketFactory {
  private final SocketFactory defaultFactory = SocketFactory
      .getDefault();
  private static final int MAX_SOCKET_TIMEOUT_MS = 4000;

  private static Socket configureSocket(Socket socket) throws SocketException {
	  // A read that waits longer than 4000 ms throws SocketTimeoutException instead of blocking.
	  socket.setSoTimeout(MAX_SOCKET_TIMEOUT_MS);
	  return socket;
	  
  }

  @Override
  public final Socket createSocket() throws IOException {
    return configureSocket(defaultFactory.createSocket());
  }
  
	@Override
	public final Socket createSocket(String host, int port) throws IOException {
		Socket socket = defaultFactory.createSocket();
		InetSocketAddress address = new InetSocketAddress(host, port);
		// The connect fails after 4000 ms without a reply. No read timeout is set on this socket
		// by the factory.
		socket.connect(address, 4000);
		socket.setTcpNoDelay(true);
		socket.setKeepAlive(true);
		return socket;
	}
  
  @Override
  public final Socket createSocket(String host, int port, InetAddress localAddress,
      int localPort) throws IOException {
    return configureSocket(defaultFactory.createSocket(host, port));
  }


  @Override
  public final Socket createSocket(InetAddress host, int port) throws IOException {
    return configureSocket(defaultFactory.createSocket(host, port));
  }

  @Override
  public final Socket createSocket(InetAddress address, int port,
      InetAddress localAddress, int localPort) throws IOException {
    return configureSocket(defaultFactory.createSocket(address, port));
  }
}
