// Part of the stand-in of the chat server (stubs/chat): one user's conversation as the server keeps
// it, the user's messages (with the bytes of their attachments) and the agents' replies, each with
// its date, and whether the user has read it. ChatServer computes its answers from it.
package chatserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Conversation {

    /** A file attached to a message, with its bytes. */
    public static final class Attachment {
        public final String uuid;
        public final String contentType;
        public final String fileName;
        public final byte[] data;
        /** Width and height when the bytes are an image, else null. */
        public final int[] imageSize;

        Attachment(String uuid, String contentType, String fileName, byte[] data, int[] imageSize) {
            this.uuid = uuid;
            this.contentType = contentType;
            this.fileName = fileName;
            this.data = data;
            this.imageSize = imageSize;
        }

        public boolean isImage() {
            return contentType != null && contentType.startsWith("image/");
        }
    }

    /** A message: sender "user" or "agent", date in seconds, text (may be empty). */
    public static final class Message {
        public final String uuid;
        public final String sender;
        public final long date;
        public final String text;
        public final String userName;
        public final List<Attachment> attachments;
        /** The message's location as the SDK sent it (JSON), or null. */
        public final Object location;
        /** Read by the user (the user's own messages always are). */
        public boolean read;

        Message(String uuid, String sender, long date, String text, String userName, List<Attachment> attachments,
                Object location) {
            this.uuid = uuid;
            this.sender = sender;
            this.date = date;
            this.text = text;
            this.userName = userName;
            this.attachments = attachments;
            this.location = location;
            this.read = "user".equals(sender);
        }
    }

    /** The user's id in the SDK's token (userId, else installationId). */
    public final String user;
    /** The name the SDK registered the user with (may be empty). */
    public String userName = "";
    private final List<Message> messages = new ArrayList<>();

    Conversation(String user) {
        this.user = user;
    }

    /** The messages, oldest first. */
    public synchronized List<Message> messages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    /** The last message the sender wrote, or null. */
    public synchronized Message last(String sender) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).sender.equals(sender)) {
                return messages.get(i);
            }
        }
        return null;
    }

    synchronized Message find(String uuid) {
        for (Message message : messages) {
            if (message.uuid.equals(uuid)) {
                return message;
            }
        }
        return null;
    }

    synchronized Attachment attachment(String uuid) {
        for (Message message : messages) {
            for (Attachment attachment : message.attachments) {
                if (attachment.uuid.equals(uuid)) {
                    return attachment;
                }
            }
        }
        return null;
    }

    /** Adds a message dated now; the date never goes back, so dates follow the order of arrival. */
    synchronized Message add(String uuid, String sender, String text, String userName, List<Attachment> attachments,
                             Object location) {
        long date = System.currentTimeMillis() / 1000;
        if (!messages.isEmpty()) {
            date = Math.max(date, messages.get(messages.size() - 1).date);
        }
        Message message = new Message(uuid, sender, date, text, userName, attachments, location);
        messages.add(message);
        return message;
    }

    /** Messages not from the user that the user has not read. */
    public synchronized int unreadCount() {
        int count = 0;
        for (Message message : messages) {
            if (!message.read) {
                count++;
            }
        }
        return count;
    }

    /** Marks the messages with these uuids read. */
    synchronized void markRead(List<String> uuids) {
        for (Message message : messages) {
            if (uuids.contains(message.uuid)) {
                message.read = true;
            }
        }
    }

    /**
     * The page GET /messages answers, newest first: messages from the date since (included, 0:
     * any) and before the date until (0: any), at most limit of them, the newest ones; the boolean
     * tells whether more matched.
     */
    synchronized List<Message> page(long since, long until, int limit, boolean[] more) {
        List<Message> matching = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if ((since == 0 || message.date >= since) && (until == 0 || message.date < until)) {
                matching.add(message);
            }
        }
        more[0] = matching.size() > limit;
        return matching.size() > limit ? new ArrayList<>(matching.subList(0, limit)) : matching;
    }
}
