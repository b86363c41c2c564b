// Stand-in for the network client NetConstants holds (a shrunk library class the code does not
// identify); NetConstants only constructs it.
package app.client

class NetClient
