/*
 * Stands in for the app's XMPP chat server (im.service.example:5222, user JIDs <UserId>@chat.example):
 * Apache Vysper embedded on 127.0.0.1 with its MUC module, accounts in memory, PLAIN over a plain
 * socket (the app sets no TLS). Point the app at it with -Dxmpp.host=127.0.0.1 -Dxmpp.port=<getPort()>.
 */
package com.dalnono.stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.mina.codec.StanzaWriteInfo;
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory;
import org.apache.vysper.storage.StorageProviderRegistry;
import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.delivery.failure.IgnoreFailureStrategy;
import org.apache.vysper.xmpp.modules.extension.xep0045_muc.MUCModule;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.server.Endpoint;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionState;
import org.apache.vysper.xmpp.server.XMPPServer;
import org.apache.vysper.xmpp.stanza.MessageStanzaType;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;

public class XmppServer implements RestServer.Chat
{
	public static final String DOMAIN = "chat.example";

	private final XMPPServer server = new XMPPServer(DOMAIN);
	private final AccountManagement accounts;
	private final LoopbackEndpoint endpoint;

	private XmppServer(int port) throws Exception
	{
		StorageProviderRegistry storage = new MemoryStorageProviderRegistry();
		accounts = (AccountManagement) storage.retrieve(AccountManagement.class);
		server.setStorageProviderRegistry(storage);
		// Vysper builds its TLS context at start; an empty key store does, as TLS is never offered.
		KeyStore keys = KeyStore.getInstance("JKS");
		keys.load(null, null);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		keys.store(bytes, "unused".toCharArray());
		server.setTLSCertificateInfo(new ByteArrayInputStream(bytes.toByteArray()), "unused");
		endpoint = new LoopbackEndpoint(port);
		server.addEndpoint(endpoint);
		server.start();
		// Rooms live at <name>@conference.chat.example (RestServer.MUC_DOMAIN).
		server.addModule(new MUCModule("conference"));
	}

	/** Starts on a free port. */
	public static XmppServer start()
	{
		return start(0);
	}

	public static XmppServer start(int port)
	{
		try
		{
			return new XmppServer(port);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public int getPort()
	{
		return endpoint.acceptor.getLocalAddress().getPort();
	}

	/** Creates the account <userId>@chat.example, or sets its password. */
	public void account(String userId, String password)
	{
		try
		{
			accounts.addUser(EntityImpl.parse(userId + "@" + DOMAIN), password);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Sends a chat message from the server to the user; messageXml is the body (e.g. <chat uid="5">hi</chat>). */
	public void push(String toUserId, String messageXml)
	{
		ServerRuntimeContext context = server.getServerRuntimeContext();
		EntityImpl to = EntityImpl.parseUnchecked(toUserId + "@" + DOMAIN);
		try
		{
			context.getStanzaRelay().relay(to, StanzaBuilder.createMessageStanza(context.getServerEnitity(), to,
					MessageStanzaType.CHAT, null, messageXml).build(), IgnoreFailureStrategy.IGNORE_FAILURE_STRATEGY);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Vysper's runtime, for the components beside it (DatingGameServer). */
	ServerRuntimeContext context()
	{
		return server.getServerRuntimeContext();
	}

	/** Closes every session and the port. */
	public void stop()
	{
		server.stop();
	}

	/** Vysper's TCP endpoint bound to 127.0.0.1, with sessions that skip STARTTLS and go straight to SASL. */
	static class LoopbackEndpoint implements Endpoint
	{
		final int port;
		NioSocketAcceptor acceptor;
		ServerRuntimeContext context;

		LoopbackEndpoint(int port)
		{
			this.port = port;
		}

		public void setServerRuntimeContext(ServerRuntimeContext context)
		{
			this.context = context;
		}

		public void start() throws java.io.IOException
		{
			acceptor = new NioSocketAcceptor();
			DefaultIoFilterChainBuilder chain = new DefaultIoFilterChainBuilder();
			chain.addLast("xmppCodec", new ProtocolCodecFilter(new OneCharsetCodec()));
			chain.addLast("noTls", new IoFilterAdapter()
			{
				@Override
				public void sessionOpened(NextFilter next, IoSession session) throws Exception
				{
					((SessionStateHolder) session.getAttribute(XmppIoHandlerAdapter.ATTRIBUTE_VYSPER_SESSIONSTATEHOLDER))
							.setState(SessionState.ENCRYPTED);
					next.sessionOpened(session);
				}
			});
			// Vysper works a session's stanzas on a thread pool and marks the stream opener written only after
			// sending it, so an answer that overtakes the mark went out as a second opener (prolog, no end tag).
			chain.addLast("oneOpener", new IoFilterAdapter()
			{
				@Override
				public void filterWrite(NextFilter next, IoSession session, WriteRequest request) throws Exception
				{
					Object m = request.getMessage();
					if (m instanceof StanzaWriteInfo && ((StanzaWriteInfo) m).isWriteProlog()
							&& !"stream".equals(((StanzaWriteInfo) m).getStanza().getName()))
						request = new DefaultWriteRequest(new StanzaWriteInfo(((StanzaWriteInfo) m).getStanza(), false),
								request.getFuture(), request.getDestination());
					next.filterWrite(session, request);
				}
			});
			acceptor.setFilterChainBuilder(chain);
			XmppIoHandlerAdapter adapter = new XmppIoHandlerAdapter();
			adapter.setServerRuntimeContext(context);
			acceptor.setHandler(adapter);
			acceptor.setReuseAddress(true);
			acceptor.bind(new InetSocketAddress("127.0.0.1", port));
		}

		public void stop()
		{
			acceptor.unbind();
			acceptor.dispose();
		}
	}

	/**
	 * Vysper's codec with each decode and encode under one lock: Vysper 0.7 decodes every session with one static
	 * CharsetDecoder and encodes with one static CharsetEncoder, which are not thread-safe, while the acceptor reads
	 * sessions on several I/O threads and Vysper's and the game's threads write. Stanzas are handed on outside it.
	 */
	static class OneCharsetCodec implements ProtocolCodecFactory
	{
		private static final Object CHARSET = new Object();
		private final XMPPProtocolCodecFactory vysper = new XMPPProtocolCodecFactory();

		public ProtocolEncoder getEncoder(IoSession session) throws Exception
		{
			final ProtocolEncoder encoder = vysper.getEncoder(session);
			return new ProtocolEncoder()
			{
				public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception
				{
					synchronized (CHARSET)
					{
						encoder.encode(session, message, out);
					}
				}

				public void dispose(IoSession session) throws Exception
				{
					encoder.dispose(session);
				}
			};
		}

		public ProtocolDecoder getDecoder(IoSession session) throws Exception
		{
			final ProtocolDecoder decoder = vysper.getDecoder(session);
			return new ProtocolDecoder()
			{
				public void decode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception
				{
					synchronized (CHARSET)
					{
						decoder.decode(session, in, out);
					}
				}

				public void finishDecode(IoSession session, ProtocolDecoderOutput out) throws Exception
				{
					synchronized (CHARSET)
					{
						decoder.finishDecode(session, out);
					}
				}

				public void dispose(IoSession session) throws Exception
				{
					decoder.dispose(session);
				}
			};
		}
	}
}
