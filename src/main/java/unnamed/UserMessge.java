/*
 * A lazily made, process-wide copy of the profile. The first getInstance seeds name, contact,
 * place, company and the post and duty lists from UserSession. Later calls return that same copy
 * even if the session has changed since. The plain getters and setters touch only this copy, while
 * portrait and nick name read and write UserSession directly, so those two stay in step with it.
 */
package unnamed;

/**
 * The profile as the profile screen last showed it. It starts from the logged-in user's
 * UserSession; the list fields (position, duty, areas) hold MessageSelectBean lists as JSON. The
 * portrait and nick name are the session's own, which the Q&A screens read.
 */
public class UserMessge {

    /**
     * Stays null until the first getInstance, and nothing in this class resets it, so the seeding
     * happens only once.
     */
    public static UserMessge instance;

    public String name = "";
    public String phone = "";
    public String email = "";
    public String province = "";
    public String city = "";
    public String company = "";
    public String company_address = "";
    /**
     * List fields default to an empty JSON array, so a list field that was never seeded still
     * reads as an empty list.
     */
    public String position = "[]";
    public String duty = "[]";
    public String application_area = "[]";
    public String technology_area = "[]";

    /**
     * company_address, application_area and technology_area are not seeded from the session and
     * keep their defaults.
     */
    public static UserMessge getInstance() {
        if (instance == null) {
            instance = new UserMessge();
            UserSession session = UserSession.getInstance();
            instance.name = StringUtils.nullToEmpty(session.getName());
            instance.phone = StringUtils.nullToEmpty(session.getPhone());
            instance.email = StringUtils.nullToEmpty(session.getEmail());
            instance.province = StringUtils.nullToEmpty(session.getProvince());
            instance.city = StringUtils.nullToEmpty(session.getCity());
            instance.company = StringUtils.nullToEmpty(session.getCompany());
            // post and duty go through list, so a null or empty session value becomes "[]".
            instance.position = list(session.getPost());
            instance.duty = list(session.getDuty());
        }
        return instance;
    }

    /** A list field as the session keeps it, or an empty list when it has none. */
    private static String list(String json) {
        // Example: null or "" gives "[]", while "[{...}]" is returned unchanged; any other
        // non-empty text also passes through unchecked.
        return StringUtils.nullToEmpty(json).isEmpty() ? "[]" : json;
    }

    public String getPortrait() {
        // Read live from the session rather than from this copy, unlike the fields below.
        return UserSession.getInstance().getImage();
    }

    public void setPortrait(String portrait) {
        UserSession.getInstance().setImage(portrait);
    }

    public String getNickName() {
        return UserSession.getInstance().getNickname();
    }

    public void setNickName(String nickName) {
        // Writes straight into UserSession, so anything reading the session sees the new nick
        // name.
        UserSession.getInstance().setNickname(nickName);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getApplication_area() {
        return application_area;
    }

    public void setApplication_area(String application_area) {
        this.application_area = application_area;
    }

    public String getTechnology_area() {
        return technology_area;
    }

    public void setTechnology_area(String technology_area) {
        this.technology_area = technology_area;
    }
}
