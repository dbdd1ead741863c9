/*
 * Immutable vehicle record built from a VIN and tagged as ParsedResultType.VIN. It exposes its
 * fields through getters and a two-line text summary from describe.
 */
package unnamed;

/**
 * 车辆信息
 *
 */
public final class VinInfoBlock extends ParsedResult {
    public final String vin;
    public final String color;
    public final String series;
    public final String model;
    public final String maker;
    public final String remark;
    public final char grade;
    public final int year;
    public final String code;

    /**
     * The parameter order (vin, maker, series, model, remark, color, year, grade, code) differs
     * from the field order, so callers must pass values in this order.
     */
    public VinInfoBlock(String vin,
                        String maker,
                        String series,
                        String model,
                        String remark,
                        String color,
                        int year,
                        char grade,
                        String code) {
        super(ParsedResultType.VIN);
        this.vin = vin;
        this.maker = maker;
        this.series = series;
        this.model = model;
        this.remark = remark;
        this.color = color;
        this.year = year;
        this.grade = grade;
        this.code = code;
    }

    @Override
    public String describe() {
        // Builds "maker series model" and a newline, then "[remark ]year grade code" and a
        // newline. For example, maker A, series B, model C, no remark, year 2015, grade X and code
        // K1 give "A B C\n2015 X K1\n". vin and color are left out, and 50 is only the starting
        // capacity.
        StringBuilder result = new StringBuilder(50);
        result.append(maker);
        result.append(' ');
        result.append(series);
        result.append(' ');
        result.append(model);
        result.append('\n');
        // A null remark is skipped together with its trailing space, while other null strings are
        // appended as the text null.
        if (remark != null) {
            result.append(remark);
            result.append(' ');
        }
        result.append(year);
        result.append(' ');
        result.append(grade);
        result.append(' ');
        result.append(code);
        result.append('\n');
        return result.toString();
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @return the year
     */
    public int getYear() {
        return year;
    }

    /**
     * @return the grade
     */
    public char getGrade() {
        return grade;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the vin
     */
    public String getVin() {
        return vin;
    }

    /**
     * @return the Color
     */
    public String getColor() {
        return color;
    }

    /**
     * @return the Series
     */
    public String getSeries() {
        return series;
    }

    /**
     * @return the Model
     */
    public String getModel() {
        return model;
    }

    /**
     * @return the Maker
     */
    public String getMaker() {
        return maker;
    }
}
