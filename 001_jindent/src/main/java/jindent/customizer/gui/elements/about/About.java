package jindent.customizer.gui.elements.about;

/**
 * Name, version and release date of one product part, shown as a row of the about table.
 */
public class About {
	private String name;
	private String version;
	private String releaseDate;

	/**
	 * Values are kept as given; getJindentInfoString joins them with single spaces.
	 */
	public About(String name, String version, String releaseDate) {
		this.name = name;
		this.version = version;
		this.releaseDate = releaseDate;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getReleaseDate() {
		return releaseDate;
	}
}
