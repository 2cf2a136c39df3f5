/*
 * Holds one license registration and builds it from an encoded string. parse decodes the string to
 * bytes and checks that a '|' comes before the first zero byte. It then splits the text before
 * that zero into six fields and verifies a CRC32 over the bytes after the '|'. Only after that
 * check does it call the constructor. Any failure in parsing or construction surfaces as a
 * JindentException, and the scope is one of the ID_ constants, defaulting to ID_NONE.
 */
package jindent.customizer.gui.elements.registration;

import java.util.StringTokenizer;
import java.util.zip.CRC32;

import jindent.JindentException;
import jindent.util.MyVector;
import jindent.util.codec.ByteDecoder;

public class Registration {
		/**
		 * These scope values are stored by the constructor and shown by RegistrationTableRenderer,
		 * where only ID_ALL_USERS gets its own text.
		 */
		public static final int ID_NONE = 0;
		public static final int ID_CURRENT_USER = 1;
		public static final int ID_ALL_USERS = 2;

        private String name;
        private MyVector entries;
		private String licenseKey;
		private String owner;
		private int revision;
		private String product;
		private int scope;
        public Registration(	String name,
								String owner,
								int revision,
								String product,
								String licenseKey			) throws JindentException {
			this(name, owner, revision, product, licenseKey, ID_NONE);
        }
        public Registration(	String name,
								String owner,
								int revision,
								String product,
								String licenseKey,
								int scope) throws JindentException {
				// Copy name, split owner into separate entries.
				try {
            	this.name = name;
            	entries = new MyVector();
            	this.owner = owner;
                    // Each owner token is trimmed and appended to entries, which getItem and
                    // getEntryCount read; the full owner string is also kept in owner.
                    StringTokenizer tool = new StringTokenizer(owner, "");
                    while (tool.hasMoreTokens()){
                        entries.addItem(tool.nextToken().trim());
                    }
					this.revision = revision;
					this.product = product;
					this.licenseKey = licenseKey;
					this.scope = scope;
					
				} catch (Exception e){
					// A null owner makes the StringTokenizer throw, and that error surfaces here
					// as a JindentException.
					throw new JindentException(decodeField(""));
				}
        }

        /**
         * Get the name.
         */
        public String getName(){
            return name;
        }

		/**
		 * Get designated item in entries vector.
		 * @param n index of the entry
		 * @return <code>String</code>
		 */
        public String getItem(int n){
            return (String)entries.itemAt(n);
        }

		/**
		 * Get entry count.
		 * @return <code>int</code>
		 */
        public int getEntryCount(){
            return entries.itemCount();
        }

		/**
		 * @return Returns the licenseKey.
		 */
		public String getLicenseKey() {
			return licenseKey;
		}

        public String getOwner(){
        	return owner;
        }

		public int getScope() {
			return scope;
		}

		public static Registration parse(String user) throws JindentException {
			return parse(user, Registration.ID_NONE);
		}

		public static Registration parse(String user, int scope) throws JindentException {
			try {
				byte[] registrationBytes = ByteDecoder.decode(user);
				// Find the first '|' and the terminating zero byte.
				int zeroLoc = -1;
				int pipeLoc = -1;
				int len = registrationBytes.length;
				// The scan stops at the first zero byte, so a '|' that appears only after it is
				// never found and the input is rejected.
				for (int i = 0; i < len; i++){
					if (pipeLoc == -1 && registrationBytes[i] == '|'){
						pipeLoc = i;
					}
					if (registrationBytes[i] == 0){
						zeroLoc = i;
						break;
					}
				}
				if (zeroLoc == -1 || pipeLoc == -1){
					throw new JindentException();
				}

				// Tokenize
				StringTokenizer licenseData = new StringTokenizer(new String(registrationBytes, 0, zeroLoc, decodeField("")), "");
				// The fields come in a fixed order: checksum, name, owner, revision count,
				// product, license key. A missing token, or a checksum or count that is not
				// numeric, throws and is rewrapped below.
				long crc = Long.parseLong(licenseData.nextToken());
				String userField = licenseData.nextToken(); // individual name
				String owner = licenseData.nextToken();
				int revisions = Integer.parseInt(licenseData.nextToken());
				String product = licenseData.nextToken();
				String licenseKey = licenseData.nextToken();

				// Checksum covers everything after the first '|'.
				CRC32 xfoo = new CRC32();
				// The CRC runs to the end of the array, past the zero byte. For example, with '|'
				// at index 10 in a 50-byte array it covers indices 11 to 49, which is 39 bytes.
				xfoo.update(registrationBytes, pipeLoc + 1, registrationBytes.length - (pipeLoc + 1));
				if (crc != xfoo.getValue ()){
					throw new JindentException();
				}
				return new Registration(userField, owner, revisions, product, licenseKey, scope);
			} catch (Exception e){
				throw new JindentException(decodeField(""));
			}
		}
		/**
		 * @return Returns the revisions.
		 */
		public int getRevision() {
			return revision;
		}

		/**
		 * @return Returns the product.
		 */
		public String getProduct() {
			return product;
		}
    // XORs every character with a repeating five-character key.
    private static String decodeField(String s) { if (s.length() == 0) return s; final char[] chars = s.toCharArray(); final int len = chars.length; int i = 0; do { chars[i] = (char)(chars[i] ^ keys[i % keys.length]); i++; } while (i < len); return new String(chars); }
    /**
     * The key index is i % 5, so the sixth character reuses the first key entry.
     */
    private static final char[] keys = new char[]{'1', '0', 20, 27, 'k'};
}
