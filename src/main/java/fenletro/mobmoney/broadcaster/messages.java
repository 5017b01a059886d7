/*
 * Pairs a broadcast message text with its integer id.
 */
package fenletro.mobmoney.broadcaster;

public class messages {
	public String message;
	public int id;

	public messages(String imessage, int iid) {
		this.message = imessage;
		this.id = iid;
	}

}
