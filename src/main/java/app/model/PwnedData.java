/*
 * Value object for one breach record, with ten final fields set once in the constructor after
 * every object argument is checked for null. equals, hashCode and toString all read the same ten
 * fields in the same order. Two instances with equal field values are therefore equal and hash
 * alike, and each prints its fields under the labels the null checks use.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PwnedData {
    public final String addedDate;
    public final String breachDate;
    public final List<String> dataClasses;
    public final String description;
    public final String domain;
    public final String logoPath;
    public final String modifiedDate;
    public final String name;
    /**
     * pwnCount is a primitive, so it gets no Intrinsics.checkNotNullParameter
     * call. It takes part in equals and hashCode
     * by value.
     */
    public final int pwnCount;
    public final String title;
    /**
     * Parameters follow the field order. Because most of them are Strings, two swapped arguments
     * still compile and show up only as wrong field values.
     */
    public PwnedData(String addedDate, String breachDate, List<String> dataClasses, String description, String domain, String logoPath, String modifiedDate, String name, int pwnCount, String title) {
        // Each object argument is passed to Intrinsics.checkNotNullParameter with its field's label before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(addedDate, "AddedDate");
        Intrinsics.checkNotNullParameter(breachDate, "BreachDate");
        Intrinsics.checkNotNullParameter(dataClasses, "DataClasses");
        Intrinsics.checkNotNullParameter(description, "Description");
        Intrinsics.checkNotNullParameter(domain, "Domain");
        Intrinsics.checkNotNullParameter(logoPath, "LogoPath");
        Intrinsics.checkNotNullParameter(modifiedDate, "ModifiedDate");
        Intrinsics.checkNotNullParameter(name, "Name");
        Intrinsics.checkNotNullParameter(title, "Title");
        // Every check runs before any assignment, so a null argument fails before a field is
        // written, and no reference field of a built instance is null.
        this.addedDate = addedDate;
        this.breachDate = breachDate;
        // The caller's list is stored by reference, so later changes to it show through
        // getDataClasses(), equals and hashCode.
        this.dataClasses = dataClasses;
        this.description = description;
        this.domain = domain;
        this.logoPath = logoPath;
        this.modifiedDate = modifiedDate;
        this.name = name;
        this.pwnCount = pwnCount;
        this.title = title;
    }
    public String getName() {
        return this.name;
    }
    public String getBreachDate() {
        return this.breachDate;
    }
    public String getLogoPath() {
        return this.logoPath;
    }
    public String getDescription() {
        return this.description;
    }
    public List<String> getDataClasses() {
        return this.dataClasses;
    }
    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise obj must be a PwnedData with every field equal,
        // and a null or other-type obj returns false.
        if (this != obj) {
            if (obj instanceof PwnedData) {
                PwnedData pwnedData = (PwnedData) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // dataClasses is compared by list contents, while pwnCount is compared with ==.
                if (Intrinsics.areEqual(this.addedDate, pwnedData.addedDate) && Intrinsics.areEqual(this.breachDate, pwnedData.breachDate) && Intrinsics.areEqual(this.dataClasses, pwnedData.dataClasses) && Intrinsics.areEqual(this.description, pwnedData.description) && Intrinsics.areEqual(this.domain, pwnedData.domain) && Intrinsics.areEqual(this.logoPath, pwnedData.logoPath) && Intrinsics.areEqual(this.modifiedDate, pwnedData.modifiedDate) && Intrinsics.areEqual(this.name, pwnedData.name) && this.pwnCount == pwnedData.pwnCount && Intrinsics.areEqual(this.title, pwnedData.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        String str = this.addedDate;
        int i2 = 0;
        // Each step adds the next field's hash, or 0 for null, to the running sum and multiplies
        // by 31. For example, if every object field hashed to 0 and pwnCount were 1, the sum would
        // be (0 + 1) * 31 = 31 and the result 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.breachDate;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<String> list = this.dataClasses;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.domain;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.logoPath;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.modifiedDate;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.name;
        // pwnCount is added raw between name's hash and title's hash, and the sum is multiplied by
        // 31 once more before title's hash is added. The int arithmetic may wrap on overflow,
        // which does not break the match with equals.
        int hashCode8 = (((hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31) + this.pwnCount) * 31;
        String str8 = this.title;
        if (str8 != null) {
            i2 = str8.hashCode();
        }
        return hashCode8 + i2;
    }
    @Override
    public String toString() {
        // Output has the form PwnedData(AddedDate=..., ..., Title=...), using the same labels the
        // constructor passes to Intrinsics.checkNotNullParameter.
        StringBuilder f2 = new StringBuilder("PwnedData(AddedDate=");
        f2.append(this.addedDate);
        f2.append(", BreachDate=");
        f2.append(this.breachDate);
        f2.append(", DataClasses=");
        f2.append(this.dataClasses);
        f2.append(", Description=");
        f2.append(this.description);
        f2.append(", Domain=");
        f2.append(this.domain);
        f2.append(", LogoPath=");
        f2.append(this.logoPath);
        f2.append(", ModifiedDate=");
        f2.append(this.modifiedDate);
        f2.append(", Name=");
        f2.append(this.name);
        f2.append(", PwnCount=");
        f2.append(this.pwnCount);
        f2.append(", Title=");
        return f2.append(this.title).append(")").toString();
    }
}
