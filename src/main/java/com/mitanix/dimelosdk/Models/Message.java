/*
 * Holds one chat message and converts it between three sources: a JSON object restored from
 * storage or received from the server, the extras Bundle of a push notification, and a message
 * composed locally. The JSON constructor delegates to update, which fills fields only for keys
 * present. toJSONForPref writes the same JSONField keys back, so a stored message is read again by
 * update. Composed messages get a fresh random uuid and a date in seconds, and start unsynced.
 * Restored ones count as synced when the sync key is absent.
 */
package com.mitanix.dimelosdk.Models;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.Image.ImageData;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Message {
	/**
	 * Set from the notification's "a" flag, from the attachment count in update, or from whether a
	 * composed message got an image. It is not written to JSON, so a restored message recomputes
	 * it from its attachments array.
	 */
	private boolean mHasAttachments;
	
	public static final String SYSTEM = "system";
	public static final String AGENT = "agent";
	public static final String USER = "user";

	public boolean isTruncated;
	public String uuid;
	public String sender;
	/**
	 * Seconds since the epoch; composed messages divide the millisecond clock by 1000.
	 */
	public Long date;
	public String text;
	public String userName;
	public Attachments attachments;
	public Location location;
	public boolean isRead;
	public boolean syncedWithServer;
	
	Message(JSONObject json) {
		attachments = new Attachments();
		update(json);
	}
	

	// Built from the notification Bundle, which only carries a subset of the message data.
	public Message(Bundle extras) {
		attachments = new Attachments();
		String appDataString = extras.getString("appdata");
		DimeLog.d("appDataString: " + appDataString + (extras.containsKey("alert") ? " and alert: " + extras.getString("alert") : ""));
		try {
			JSONObject appData = new JSONObject(appDataString);
			String type = appData.getString("t");
			// Only notifications of type "m" describe a message; for any other type every field
			// except isRead and attachments stays unset.
			if (!type.equals("m")) return;
			
			if(!appData.has("uuid")) return;
			
			// A missing sender code defaults to agent. An unknown code returns early, leaving
			// uuid, text and date unset.
			String sender = appData.has("s")?appData.getString("s"):"a";
			switch (sender) {
				case "a":
					this.sender = AGENT;
					break;
				case "u":
					this.sender = USER;
					break;
				case "s":
					this.sender = SYSTEM;
					break;
				default:
					return;
			}
		
			if (appData.has("u")) {
				this.userName = appData.getString("u");
			}
			this.uuid = appData.getString("uuid");
			if (extras.containsKey("alert")) {
				this.text = extras.getString("alert");
			} else if (extras.containsKey("aps")) {
				this.text = new JSONObject(extras.getString("aps")).getString("alert");
			} else {
				this.text = "";
			}
			// getBoolean and getLong throw when "tr" or "d" is missing. The catch then leaves date
			// null and mHasAttachments false, while uuid, sender and text are already set.
			this.isTruncated = appData.getBoolean("tr");
			this.date = appData.getLong("d");
	
			if (appData.has("a")) {
				this.mHasAttachments = appData.getBoolean("a");
			}
			attachments = new Attachments();
			syncedWithServer = false;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		isRead = false;
	}
	
	public Message(@Nullable String text, @Nullable ImageData imageData, @Nullable String localImagePath, @Nullable Location location) {
		this(text, imageData, localImagePath, location, USER);
	}
	
	public Message(@Nullable String text, @Nullable ImageData imageData, @Nullable String localImagePath, @Nullable Location location, String sender) {
		uuid = UUID.randomUUID().toString();
		this.sender = sender;
		this.text = text == null ? "" : text;
		// Example: a clock reading of 1,700,000,000,123 ms gives date 1700000000.
		this.date = new Date().getTime() / 1000;
		this.userName = "";
		this.attachments = new Attachments();
		// Only an image that reports content becomes an attachment; its local path is stored
		// alongside it.
		if (imageData != null && imageData.hasImage()) {
			this.attachments.addAttachment(imageData, localImagePath);
			mHasAttachments = true;
		} else {
			mHasAttachments = false;
		}
		
		if (location != null) {
			this.location = location;
		}

		// Messages built here start read and unsynced. When the sender is USER, Page appends them
		// at the end and lists them as unsynced until a synced copy with the same uuid replaces
		// them.
		isRead = true;
		syncedWithServer = false;
	}

	/**
	 * Copies only the thumbnail and data of the first attachment into this message's first
	 * attachment, so both sets need at least one entry.
	 */
	public void updateAttachments(Attachments attachments) {
		this.attachments.getList().get(0).thumbnail = attachments.getList().get(0).thumbnail;
		this.attachments.getList().get(0).data = attachments.getList().get(0).data;
	}

	public boolean hasAttachments() {
		return mHasAttachments;
	}
	
	public boolean hasLocation() {
		return this.location != null;
	}

	public boolean isTruncated() {
		return this.isTruncated;
	}

	public boolean isSenderUser() {
		return sender.equals(Message.USER);
	}	
	
	/**
	 * Compares content field by field, not identity. isRead, attachments and location are ignored,
	 * and every compared field must be non-null on this message's side of each equals call.
	 */
	public boolean isEquals(Message message) {
		return message.text.equals(text)&&
		message.uuid.equals(uuid)&&
		message.sender.equals(sender)&&
		message.userName.equals(userName)&&
		message.syncedWithServer == syncedWithServer &&
		message.date.equals(date);
	}

	private void update(JSONObject json) {
		try {
			if (json.has(JSONField.UUID)) { this.uuid = json.getString(JSONField.UUID); }
			if (json.has(JSONField.SENDER)) { this.sender = json.getString(JSONField.SENDER); }
			if (json.has(JSONField.DATE)) { this.date = json.getLong(JSONField.DATE); }
			if (json.has(JSONField.TEXT) && !json.isNull(JSONField.TEXT)) {
				// Round-trips the text through getBytes() with the default charset and back as
				// UTF-8; a null JSON text becomes an empty string.
				this.text = new String(json.getString(JSONField.TEXT).getBytes(), "UTF-8");
			} else {
				this.text = "";
			}

			if (json.has(JSONField.USERNAME)) { this.userName = json.getString(JSONField.USERNAME); }

			if (json.has(JSONField.LOCATION) && !json.isNull(JSONField.LOCATION)) {
				this.location = new Location(json.getJSONObject(JSONField.LOCATION));
			}
			
			if (json.has(JSONField.ATTACHMENTS)) {
				this.attachments.update(json.getJSONArray(JSONField.ATTACHMENTS));
				mHasAttachments = attachments.size() > 0;
			} else {
				mHasAttachments = false;
			}
			// A missing read flag means unread, while a missing sync flag means synced. JSON
			// without these two keys therefore yields an unread, synced message.
			this.isRead = json.has(JSONField.IS_READ) && json.getBoolean(JSONField.IS_READ);
			syncedWithServer = !json.has(JSONField.SYNCED_WITH_SERVER) || json.getBoolean(JSONField.SYNCED_WITH_SERVER);
		} catch (JSONException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the keys that update reads, including the read and sync flags, and omits the location
	 * when there is none.
	 */
	public JSONObject toJSONForPref() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(JSONField.UUID, uuid);
			jsonObject.put(JSONField.SENDER, sender);
			jsonObject.put(JSONField.DATE, date);
			jsonObject.put(JSONField.TEXT, text);
			jsonObject.put(JSONField.USERNAME, userName);
			jsonObject.put(JSONField.ATTACHMENTS, attachments.toJSON());
			if (this.location != null) {
				jsonObject.put(JSONField.LOCATION, location.toJSONForPref());
			}
			jsonObject.put(JSONField.IS_READ, isRead);
			jsonObject.put(JSONField.SYNCED_WITH_SERVER, syncedWithServer);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	/**
	 * Keys shared by update and toJSONForPref, so changing one changes both the reading and the
	 * writing of stored messages.
	 */
	private static class JSONField {
		private static final String UUID = "uuid";
		private static final String SENDER = "sender";
		private static final String DATE = "date";
		private static final String TEXT = "text";
		private static final String USERNAME = "userName";
		private static final String ATTACHMENTS = "attachments";
		private static final String LOCATION = "location";
		private static final String IS_READ = "local_is_read";
		private static final String SYNCED_WITH_SERVER = "synced_with_server";
	}
}
