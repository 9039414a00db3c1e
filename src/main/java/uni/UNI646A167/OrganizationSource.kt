/*
 * Shared numeric codes 1, 2 and 3 for company, project and department; being var, they can be
 * reassigned.
 */
package uni.UNI646A167

open class OrganizationSource {
    companion object {
        var company: Number = 1
        var project: Number = 2
        var department: Number = 3
    }
}
