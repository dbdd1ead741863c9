/*
 * Presents a DatagramSocket's file descriptor as a java.net.Socket by giving Socket a custom
 * SocketImpl. The impl only fills SocketImpl's protected localport and fd fields from the datagram
 * socket's port and the supplied descriptor. Every other SocketImpl operation throws
 * UnsupportedOperationException, including close, connect, streams and options. The resulting
 * Socket is therefore only usable for calls that read those two fields, and any call that reaches
 * the impl's operations fails.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public class DatagramSocketWrapper extends Socket {

    public DatagramSocketWrapper(DatagramSocket dg, FileDescriptor fd) throws SocketException {
        // Uses Socket's protected impl-taking constructor, so this class builds no native socket
        // of its own and the supplied descriptor becomes the socket's descriptor.
        super(new FileDescriptorSocketImpl(dg, fd));
    }

    /**
     * SocketImpl whose only real state is the port and descriptor set in its constructor.
     */
    public static class FileDescriptorSocketImpl extends SocketImpl {
        public FileDescriptorSocketImpl(DatagramSocket dg, FileDescriptor fd) {
            // localport and fd are protected SocketImpl fields, so the impl's getLocalPort and
            // getFileDescriptor report the datagram socket's port and the given descriptor.
            localport = dg.getLocalPort();
            this.fd = fd;
        }

        @Override
        public void accept(SocketImpl s) throws IOException {
            // Each override in this class throws the same way, so no accept, bind, connect,
            // stream, option or close operation is supported.
            throw new UnsupportedOperationException();
        }

        @Override
        public int available() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void bind(InetAddress host, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void close() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(String host, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(InetAddress address, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(SocketAddress address, int timeout) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void create(boolean stream) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object getOption(int optID) throws SocketException {
            throw new UnsupportedOperationException();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void listen(int backlog) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void sendUrgentData(int data) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setOption(int optID, Object value) throws SocketException {
            throw new UnsupportedOperationException();
        }

    }

}
