/*
 * Value object carrying a title and a description string resource id for the odds-format option.
 * Both ids are exposed through OptionsResources getters and drive equals, hashCode and toString.
 */
package app.odds;

import app.matchday.query.GraphqlHelpers;
import app.options.OptionsResources;

public final class OddsFormatOptionsResources implements OptionsResources {
    public final int titleStringRes;
    public final int descriptionStringRes;

    public OddsFormatOptionsResources(int titleStringRes, int descriptionStringRes) {
        this.titleStringRes = titleStringRes;
        this.descriptionStringRes = descriptionStringRes;
    }

    @Override
    public final int getTitleStringRes() {
        return this.titleStringRes;
    }

    @Override
    public final int getDescriptionStringRes() {
        return this.descriptionStringRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OddsFormatOptionsResources)) return false;
        OddsFormatOptionsResources oddsFormatOptionsResources = (OddsFormatOptionsResources) obj;
        // Both ids must match; objects of any other class are unequal.
        if (this.titleStringRes != oddsFormatOptionsResources.titleStringRes) return false;
        return this.descriptionStringRes == oddsFormatOptionsResources.descriptionStringRes;
    }

    @Override
    public final int hashCode() {
        // Uses title * 31 + description. Example: title 10 and description 20 give 330.
        return Integer.hashCode(this.descriptionStringRes) + (Integer.hashCode(this.titleStringRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OddsFormatOptionsResources(titleStringRes=");
        sb.append(this.titleStringRes);
        sb.append(", descriptionStringRes=");
        // The closing parenthesis is appended after the description id by
        // GraphqlHelpers.appendIntChar.
        return GraphqlHelpers.appendIntChar(sb, this.descriptionStringRes, ')');
    }
}
